/*
 * Collects the progress events produced for the verification view model and turns them into UI
 * events: a success publishes an empty marker, and an error result publishes the localized error
 * message text.
 */
package unnamed

import com.selvevan.zoe.R

suspend fun errorMessageSuspend(scope: CoroutineScope2, viewModel: ProfileVerificationViewModel) {
    val flowHandle = ContextSwitcher.produce(scope, ErrorMessageCollector(viewModel))
    var cause: Throwable? = null
    try {
        val iterator = flowHandle.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as ProgressEvent
            if (event is PurchaseSuccess) {
                viewModel.events.publish(EmptyMarker)
            }
            if (event is ZoeErrorResult) {
                viewModel.events.publish(
                    ErrorMessage((viewModel.resources as StringResolver).resolver.getString(R.string.error_message) as String)
                )
            }
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // Runs whether the loop ends or throws, handing the producer the failure cause if there
        // was one.
        ChannelUtils.cancelConsumed(flowHandle, cause)
    }
}
