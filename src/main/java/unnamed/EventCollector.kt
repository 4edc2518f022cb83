/*
 * Drains a channel produced from FetchByIdCoroutine for the hub and source. It publishes
 * SuccessEvent for each PurchaseSuccess, and an ErrorEvent carrying the error for each
 * ErrorResult.
 */
package unnamed

suspend fun EventCollector(scope: CoroutineScope, hub: EventHub, source: String) {
    val flow = ContextSwitcher.produce(scope, FetchByIdCoroutine(hub, source, null))
    var failure: Throwable? = null
    try {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (event is PurchaseSuccess) {
                val result = event.value
                hub.events.publish(SuccessEvent)
            }
            if (event is ErrorResult) {
                val error = event.error
                hub.events.publish(ErrorEvent(error))
            }
        }
    } catch (t: Throwable) {
        failure = t
        throw t
    } finally {
        // Runs on normal end and on failure, cancelling the channel with the caught throwable or
        // with null.
        ChannelsKt.cancelConsumed(flow, failure)
    }
}
