/*
 * Collects the progress events of a grant-access operation for one private-photos item and updates
 * its state to match. A success re-enables the item and reports the operation finished with true.
 * An error result publishes the error, re-enables the item, reverts the access toggle and reports
 * false.
 */
package unnamed

suspend fun loadingFlowCollectSuspend(scope: CoroutineScope2, viewModel: ChangeTrackingViewModel, page: PrivatePhotosAccessItemView, retry: Boolean) {
    val flowHandle = ContextSwitcher.produce(scope, GrantAccessCoroutine(viewModel, page, retry))
    var cause: Throwable? = null
    try {
        val iterator = flowHandle.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as ProgressEvent
            if (event is PurchaseSuccess) {
                page.enabled.postValue(true)
                ChangeTrackingViewModel.onOperationFinished(viewModel, true)
            }
            if (event is ZoeErrorResult) {
                val error = event.error
                viewModel.messageEvent.publish(ErrorMessageEvent(error))
                page.enabled.postValue(true)
                // Flip the access switch back to its previous state
                val access = page.access
                val value = page.access.value
                // An unset access value can't be inverted, so collection stops with an exception
                // that the catch records and rethrows.
                if (value == null) throw IllegalArgumentException("Required value was null.".toString())
                access.postValue(!(value as Boolean))
                ChangeTrackingViewModel.onOperationFinished(viewModel, false)
            }
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // Releases the producer on both paths, passing along the recorded cause.
        ChannelUtils.cancelConsumed(flowHandle, cause)
    }
}
