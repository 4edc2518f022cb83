/*
 * Opens the mapper's channel in the given scope and emits everything from it into the collector.
 */
package unnamed

private class FeedCollector(
    private val scope: CoroutineScope,
    private val collector: FlowCollector,
    private val mapper: ChannelFlow
) {

    suspend fun run() {
        val subscription = mapper.openChannel(scope)
        collector.emitAll(subscription, true)
    }
}
