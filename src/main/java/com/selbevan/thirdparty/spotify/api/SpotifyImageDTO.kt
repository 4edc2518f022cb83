package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only width and url are kept. Both are required, and other keys are ignored.
 */
@JsonClass(generateAdapter = true)
data class SpotifyImageDTO(
    @Json(name = "width")
    val width: Int,
    @Json(name = "url")
    val url: String
)
