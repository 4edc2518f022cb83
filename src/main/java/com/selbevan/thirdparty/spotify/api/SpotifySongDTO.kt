/*
 * Describes one track; every field is nullable and defaults to null, so any key may be missing.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifySongDTO(
    @Json(name = "id") val id: String? = null,
    @Json(name = "uri") val uri: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "artists") val artist: List<SpotifyArtistDTO>? = null,
    @Json(name = "album") val album: SpotifyAlbumDTO? = null,
    @Json(name = "preview_url") val previewUrl: String? = null
)
