/*
 * Immutable snapshot that the picker screen renders; the defaults describe an empty picker with no
 * pick, no results, no error and a blank query.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker.song

import androidx.compose.ui.text.input.TextFieldValue

import com.selbevan.core.model.music.Song

data class FavoriteSongPickerViewState(
    val favoriteSong: Song? = null,
    val songs: List<Song> = emptyList(),
    val isLoading: Boolean = false,
    val error: FavoriteSongPickerError? = null,
    val songSaved: Boolean = false,
    val query: TextFieldValue = TextFieldValue()
)
