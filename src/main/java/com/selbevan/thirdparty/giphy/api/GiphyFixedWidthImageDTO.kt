/*
 * Holds one fixed-width image's url, width and height, all required and all kept as strings.
 */
package com.selbevan.thirdparty.giphy.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyFixedWidthImageDTO(
    @Json(name = "url") val url: String,
    @Json(name = "width") val width: String,
    @Json(name = "height") val height: String
)
