/*
 * Collects repository events through FlowTransform into an EventHandler for the view model.
 */
package unnamed

class ObserveUserJob(private val viewModel: ContentPaddingValue) {

    suspend fun run() {
        FlowTransform(viewModel.repository.events, 17).collect(EventHandler(viewModel, 5))
    }
}
