/*
 * Consumes the purchase events produced in the given scope and folds each one into the view
 * model's state flow. A loading event sets isLoading; a success clears isLoading and sets
 * successful; an error stores the error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.update

class StateCollector6(private val viewModel: ItemListViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val events = scope.produceEvents { viewModel.purchaseResults(this) }
        val state = viewModel.liveState

        // consumeEach suspends until the channel closes, and it cancels the channel if this loop
        // ends early or throws.
        events.consumeEach { event ->
            when (event) {
                is ProgressEvent.LoadingEvent -> state.update { it.copy(isLoading = true) }
                is ProgressEvent.PurchaseSuccess -> {
                    state.update { it.copy(isLoading = false, successful = true) }
                }

                is ProgressEvent.ErrorResult -> state.update { it.copy(error = event.error) }
            }
        }
    }
}
