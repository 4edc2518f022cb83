/*
 * Holds the immutable UI state of the favorite artists picker: loaded and favorite artists, a
 * loading flag, an optional API error, a saved flag and search text.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker.artist

import androidx.compose.ui.text.input.TextFieldValue
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.model.music.Artist

data class FavoriteArtistsPickerViewState(
    val artists: List<Artist> = emptyList(),
    val favoriteArtists: List<Artist> = emptyList(),
    val isLoading: Boolean = false,
    val error: CosmicApiError? = null,
    val artistsSaved: Boolean = false,
    val query: TextFieldValue = TextFieldValue(),
)
