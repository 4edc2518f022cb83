/*
 * Single event type for the Spotify song screen, carrying an API error.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class SpotifySongEvent {
    class ApiError(val zoeApiError: ZoeApiError) : SpotifySongEvent()
}
