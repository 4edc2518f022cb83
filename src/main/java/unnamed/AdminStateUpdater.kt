/*
 * Calls the view model's updater with this delay, passing true only when the other user is present
 * and marked admin.
 */
package unnamed

internal class AdminStateUpdater(
    private val viewModel: EventViewModel,
    private val delayMillis: Long,
) {
    suspend fun update() =
        viewModel.updater.update(delayMillis, viewModel.otherUser.value?.admin == true)
}
