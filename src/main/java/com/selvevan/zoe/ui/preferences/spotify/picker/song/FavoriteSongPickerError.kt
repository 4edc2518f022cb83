/*
 * Two fixed error kinds the song picker shows: Spotify or unknown.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker.song

sealed class FavoriteSongPickerError {
    object SpotifyError : FavoriteSongPickerError()
    object UnknownError : FavoriteSongPickerError()
}
