/*
 * Shows a favorite-artist picker backed by FavoriteArtistsPickerViewModel, whose viewState drives
 * FavoriteArtistsContent while each user action is forwarded to a model method. Two effects react
 * to state: one reports a finished save to the caller, the other searches once typing pauses.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker.artist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.selvevan.common.ui.compose.Screen
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

@Composable
fun FavoriteArtistsScreen(
    onArtistsSaved: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    model: FavoriteArtistsPickerViewModel = koinViewModel()
) {
    val state = model.viewState.collectAsState()

    // Runs as an effect keyed on the flag, so it fires once when the flag becomes true.
    LaunchedEffect(state.value.artistsSaved) {
        if (state.value.artistsSaved) {
            onArtistsSaved()
        }
    }

    // Debounce the search while the query text keeps changing
    LaunchedEffect(state.value.query.text) {
        // Blank or whitespace-only text, such as after clearing, starts no search.
        if (state.value.query.text.isNotBlank()) {
            // Each text change restarts this effect and cancels the pending delay, so typing "a"
            // then "ab" within 700 ms searches only "ab".
            delay(700L)
            model.searchArtists(state.value.query)
        }
    }

    Screen(
        modifier = modifier
    ) {
        val viewState = state.value
        FavoriteArtistsContent(
            viewState = viewState,
            onQueryChanged = model::updateQuery,
            onSearch = model::searchArtists,
            onClearQuery = model::clearQuery,
            onArtistRemove = model::removeFavoriteArtist,
            onAddArtist = model::addArtistToFavorites,
            onBackPressed = onBackPressed,
            onSave = model::saveArtists
        )
    }
}
