/*
 * When the search text isn't blank, waits 700 ms, then filters by the text in the state at that
 * moment.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

suspend fun delayedCheck(viewModel: ItemListViewModel, stateFlow: StateFlow<InterestsState>) {
    if (!Strings.isBlank(stateFlow.value.textFieldValue.annotatedString.text)) {
        delay(700L)
        val currentState = stateFlow.value
        viewModel.updateFilter(currentState.textFieldValue)
    }
}
