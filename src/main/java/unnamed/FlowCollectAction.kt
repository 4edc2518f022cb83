/*
 * Calls onSearchTextChange for each state; collectLatest cancels an unfinished call when a newer
 * state arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

class FlowCollectAction(private val viewModel: LocationPickerViewModel) {
    suspend operator fun invoke() {
        viewModel.stateFlow.collectLatest { state ->
            state.onSearchTextChange()
        }
    }
}
