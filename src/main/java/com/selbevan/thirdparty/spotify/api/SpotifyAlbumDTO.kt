/*
 * Holds an album's optional image list, which stays null when absent.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyAlbumDTO(
    @Json(name = "images") val images: List<SpotifyImageDTO>?
)
