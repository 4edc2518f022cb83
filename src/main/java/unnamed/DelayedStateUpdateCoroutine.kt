/*
 * Waits 300 ms, then atomically sets the view model's loading stage to the given profile state.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun delayedStateUpdateCoroutine(viewModel: LogoutViewModel, newProfileState: ProfileUpdate) {
    delay(300)
    viewModel.uiState.update {
        it.copy(loadingStage = newProfileState)
    }
}
