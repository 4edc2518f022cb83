package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top-level search result. Only the required "artists" object is kept.
 */
@JsonClass(generateAdapter = true)
data class SpotifySearchArtistsDTO(
    @Json(name = "artists")
    val artists: SpotifyArtistsDTO
)
