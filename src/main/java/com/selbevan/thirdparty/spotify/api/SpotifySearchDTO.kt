/*
 * Holds a search response whose tracks object is required and non-null.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifySearchDTO(
    @Json(name = "tracks") val tracks: SpotifyTracksDTO
)
