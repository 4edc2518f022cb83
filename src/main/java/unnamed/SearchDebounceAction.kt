package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts a search with the latest query once the current query is not blank,
 * after a short wait.
 */
internal suspend fun SearchDebounceAction(searchViewModel: SearchViewModel, uiState: StateFlow<UiState>) {
    val searchQuery = uiState.value.query.annotatedString.text
    if (searchQuery.isNotBlank()) {
        // simple debounce
        delay(700)
        // Read again after the delay so text typed during the wait is what gets searched.
        val latestValue = uiState.value.query
        searchViewModel.search(latestValue)
    }
}
