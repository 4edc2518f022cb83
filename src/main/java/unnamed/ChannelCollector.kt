/*
 * Returns the distinct messages fetched through the debug toolbar's navigator.
 */
package unnamed

class ChannelCollector internal constructor(
    private val viewModel: DebugToolbar
) {
    suspend fun collect() =
        viewModel.navigator.fetchDistinctMessages()
}
