/*
 * Sends a swipe through produceState in the given scope and turns each emitted state into view
 * state changes. An error sets a loading error, a likes-limit dialog or a swiping error. A success
 * removes the profile from the stack and continues the dialog flow with any match.
 */
package co.telsaren.feature.swiping

import co.telsaren.feature.swiping.dialog.SwipingDialog
import co.telsaren.feature.swiping.model.SwipingProfile
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.data.produceState
import com.selbevan.core.model.Match
import com.selbevan.core.model.State
import com.selbevan.core.model.Swipe
import com.selvevan.common.ui.compose.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.update

internal suspend fun SwipingViewModel.collectSwipe(scope: CoroutineScope, swipe: Swipe, profile: SwipingProfile) {
    scope.produceState { sendSwipe(swipe) }.consumeEach {
        if (it is State.Error) {
            remoteLogger.log("Send swipe request error: ${it.cosmicApiError}")
            when (val cosmicApiError = it.cosmicApiError as CosmicApiError) {
                is CosmicApiError.NetworkOffline -> {
                    mutableViewState.update { viewState -> viewState.copy(loadingState = ScreenState.Error(cosmicApiError)) }
                }
                is CosmicApiError.LikesLimitError -> {
                    // Hitting the likes limit sets rewind to Consumed and shows the LikesLimit
                    // dialog with the error's timeout.
                    mutableViewState.update { viewState ->
                        viewState.copy(
                            rewindState = RewindState.Consumed,
                            dialog = SwipingDialog.LikesLimit(cosmicApiError.timeout ?: ""),
                        )
                    }
                }
                else -> {
                    mutableViewState.update { viewState -> viewState.copy(swipingError = cosmicApiError) }
                }
            }
        }

        if (it is State.Success) {
            // A null response means no match, so the profile is removed with isMatch false and
            // handleSwipingDialogsFlow receives a null match.
            val match = it.responseData as Match?
            removeProfileFromStack(profile, isMatch = match != null)
            handleSwipingDialogsFlow(profile, match, swipe)
        }
    }
}
