/*
 * Runs a face check for the given profile and writes its outcome to the UI state, returning at
 * once when no profile is given. Every result from the channel built by sg1.U is consumed, and the
 * last one decides the flag.
 */
package unnamed

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.update

internal suspend fun faceCheckCoroutine(
    scope: CoroutineScope2,
    viewModel: DiscoveryViewModel,
    profile: MyProfile?
) {
    val myProfile = profile ?: return

    var isNoFace = false

    // Get the channel of results from the face check block
    val channel = sg1.U(scope, FaceCheckFlowBlock(viewModel, myProfile, null))

    channel.consumeEach { result ->
        when (result) {
            is PurchaseSuccess -> {
                isNoFace = result.success
            }
            is ZoeErrorResult -> {
                // A failure clears the flag even if an earlier result had set it.
                isNoFace = false
                viewModel.prefs.logError("Faces check failed: ${result.error}", null)
            }
        }
    }

    // Update UI state
    viewModel.uiState.update { it.copy(isMetricUnits = isNoFace) }
}
