/*
 * Closed set of events the Spotify artist picker emits: finishing, or reporting an API error.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class SpotifyPickerArtistsEvent {
    object Finish : SpotifyPickerArtistsEvent()
    data class ApiError(val error: ZoeApiError) : SpotifyPickerArtistsEvent()
}
