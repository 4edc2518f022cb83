/*
 * Moshi-mapped page of Spotify tracks: the song list, its offset, and a next link that may be
 * null.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyTracksDTO(
    @Json(name = "items") val items: List<SpotifySongDTO>?,
    @Json(name = "offset") val offset: Int,
    @Json(name = "next") val next: String?,
)
