/*
 * Shows the favorite song picker by passing the view model's collected state to
 * FavoriteSongContent and its UI events back to the view model. Two effects react to state: one
 * calls onSongSaved when the save flag turns true, the other searches after typing pauses.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker.song

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.selvevan.common.ui.compose.Screen
import kotlinx.coroutines.delay
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun FavoriteSongScreen(
  onSongSaved: () -> Unit,
  onBackPressed: () -> Unit,
  modifier: Modifier = Modifier,
  model: FavoriteSongPickerViewModel = koinViewModel(),
) {
  val state = model.viewState.collectAsState()
  // Runs as an effect, so onSongSaved is called once each time songSaved becomes
  // true.
  LaunchedEffect(state.value.songSaved) {
    if (state.value.songSaved) {
      onSongSaved()
    }
  }
  val query = state.value.query
  // Debounce the search while the user is typing
  LaunchedEffect(query.text) {
    if (state.value.query.text.isNotBlank()) {
      // A text change restarts this effect and cancels the pending delay, so a search runs only
      // after 700 ms without edits; blank text never searches.
      delay(700)
      model.searchSong(state.value.query)
    }
  }
  Screen(modifier) {
    // onSearch calls searchSong at once, without the delay.
    FavoriteSongContent(
      viewState = state.value,
      onQueryChanged = { model.updateQuery(it) },
      onSearch = { model.searchSong(it) },
      onClearQuery = { model.clearQuery() },
      onRemoveSong = { model.removeFavoriteSong() },
      onAddSong = { model.addSongToFavorites(it) },
      onBackPressed = onBackPressed,
      onSave = { model.saveFavoriteSong() }
    )
  }
}
