/*
 * Consumes the progress events produced for one key of the store. Each event is copied into the
 * store's progress value, and an ErrorResult also publishes a ProgressErrorEvent.
 */
package unnamed

class FlowCollectorCoroutine(private val store: ProgressStore, private val key: String) {
    suspend fun run(receiver: CoroutineScope2) {
        val result: PurchaseFlowResult = ContextSwitcher.produce(receiver, ProgressProducerBlock(store, key, null))
        // The channel is cancelled when iteration ends, with the failure as cause if one occurred
        var cause: Throwable? = null
        try {
            val iterator: FlowIterator = result.iterator()
            while (iterator.hasNext()) {
                // Any element that is not a ProgressEvent throws ClassCastException, which the
                // catch records as the cancel cause.
                val event = iterator.next() as ProgressEvent
                // Progress is set before the error check, so an error event also becomes the
                // current progress.
                store.progress.setValue(event)
                if (event is ErrorResult) {
                    val error = event.error
                    store.events.publish(ProgressErrorEvent(error))
                }
            }
        } catch (e: Throwable) {
            cause = e
            // Rethrown after being recorded, so the caller still sees the failure.
            throw e
        } finally {
            ChannelUtils.cancelConsumed(result, cause)
        }
    }
}
