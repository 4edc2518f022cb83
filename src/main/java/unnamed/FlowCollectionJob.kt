/*
 * Submits a single collect action, carrying the enabled flag and config, to the given collector,
 * with its last two arguments null.
 */
package unnamed

internal class FlowCollectionJob(
    private val enabled: Boolean,
    private val config: ConfigHolder,
) {
    suspend fun collect(collector: EventCollector) {
        collector.submit(CollectAction(enabled, config, null, null))
    }
}
