package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Waits 700 ms after a non-blank query, then refreshes the artists for the latest query.
 */
private suspend fun CoroutineScope.refreshQuery(
    block: FavoriteArtistsRepository,
    id: StateFlow<FavoriteArtistsPickerViewState>
) {
    if (id.value.query.annotatedString.text.isBlank()) {
        return
    }
    delay(700)
    // The query is read again after the delay, so the latest text is used, even if it is now
    // blank.
    val query = id.value.query
    // This runs in viewModelScope, so the refresh is not cancelled along with this scope.
    block.viewModelScope.launch {
        block.refreshArtists(query)
    }
}
