package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Giphy sends width and height as strings.
 */
@JsonClass(generateAdapter = true)
data class GiphyFixedWidthImage(
    @Json(name = "url") val url: String,
    @Json(name = "width") val width: String,
    @Json(name = "height") val height: String
)
