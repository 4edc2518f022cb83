/*
 * Holds one page of artists: a required item list and offset, plus a nullable next value.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyArtistsDTO(
    @Json(name = "items") val items: List<SpotifyArtistDTO>,
    @Json(name = "offset") val offset: Int,
    @Json(name = "next") val next: String?
)
