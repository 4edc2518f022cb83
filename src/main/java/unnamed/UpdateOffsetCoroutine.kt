/*
 * Collects the view model's flow into a SnapCollector that carries the offset.
 */
package unnamed

class UpdateOffsetCoroutine(
    private val viewModel: ValueHolder3,
    private val offset: Float,
) {

    suspend fun updateOffset() {
        viewModel.flow.collect(SnapCollector(viewModel, offset))
    }
}
