/*
 * Chooses, from the cached state, how to show the current list entry: on refresh it marks the
 * session loading and fetches, and when ready it adds the entry directly.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private suspend fun loadAndShow(
    cache: CacheRepository,
    cacheType: String,
    ttl: String,
    uiState: StateFlow<ListUiState>,
    viewModel: ListStateViewModel
) {
    // Any other cache state, or having no current entry, does nothing.
    when (cache.fetchCached(cacheType, ttl, CacheKind.Short)) {
        CacheState.NEEDS_REFRESH -> {
            uiState.value.entry?.let { entry ->
                viewModel.sessionState.updateState(SessionLoadingState.Loading)
                // The fetch runs in the view model's scope, so this function returns without
                // waiting for it.
                viewModel.viewModelScope.launch {
                    fetchAndShow(viewModel, entry)
                }
            }
        }
        CacheState.READY -> {
            uiState.value.entry?.let { entry ->
                viewModel.addItem(entry)
            }
        }
        else -> Unit
    }
}
