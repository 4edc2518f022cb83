/*
 * Consumes the produced events. An error result is stored in the UI state. A purchase success
 * navigates to the current target and then invokes the callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.update

suspend fun kotlinx.coroutines.CoroutineScope.eventCollectCoroutine(
    state: StateStore,
    source: ArtistSource,
    callback: () -> Unit
) = ContextSwitcher.produce(this, EventProducer(state, source, null)).consumeEach { x ->
    when (x) {
        is ErrorResult -> state.mutableUiState.update { it.copy(error = ErrorMessage(x.error)) }
        is PurchaseSuccess -> {
            // If the value is not a Match, this cast throws ClassCastException.
            x.value as Match
            state.navigator.navigate(NavigationEvent(state.uiState.value.targetId, 28))
            callback()
        }
    }
}
