/*
 * Sends a swipe request through a producer coroutine and consumes each result it emits. A failure
 * is logged, then stored in uiState as an ErrorEvent when displayable or as swipeError otherwise.
 * A success marks the profile swiped before the SwipeResponse is handled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.swipeRequestCoroutine(
	viewModel: DiscoveryViewModel, 
	swipeItem: SwipeItem, 
	profile: SwipingProfile
) {
	produce(block = SwipeRequestProducer(viewModel, swipeItem, null)).consumeEach { result ->
		if (result is SwipeFailure) {
			val error = result.error
			viewModel.logger.log("Send swipe request error: $error", null)
			if (error is DisplayableError) {
				viewModel.uiState.update { it.copy(errorEvent = ErrorEvent(error)) }
			} else {
				viewModel.uiState.update { it.copy(swipeError = error) }
			}
		}
		if (result is SwipeSuccess) {
			val response = result.data as SwipeResponse
			viewModel.onSwiped(profile)
			viewModel.handleSwipeResponse(profile, response, swipeItem)
		}
	}
}
