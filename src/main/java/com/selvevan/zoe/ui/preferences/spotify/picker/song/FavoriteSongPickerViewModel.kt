package com.selvevan.zoe.ui.preferences.spotify.picker.song

import com.selbevan.thirdparty.spotify.network.SpotifyHttpException

/**
 * Only SpotifyHttpException maps to SpotifyError; every other exception becomes UnknownError.
 */
fun Exception.toFavoriteSongPickerError(): FavoriteSongPickerError {
    return when (this) {
        is SpotifyHttpException -> FavoriteSongPickerError.SpotifyError
        else -> FavoriteSongPickerError.UnknownError
    }
}
