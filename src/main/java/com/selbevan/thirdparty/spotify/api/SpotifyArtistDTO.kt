/*
 * Holds one artist; id, name and uri default to null, while images and genres have no default and
 * must be passed, possibly as null.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyArtistDTO(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "uri") val uri: String? = null,
    @Json(name = "images") val images: List<SpotifyImageDTO>?,
    @Json(name = "genres") val genres: List<String>?
)
