package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One GIF of a Giphy list; image stays null when "images" is absent.
 */
@JsonClass(generateAdapter = true)
data class GiphyDetail(
    @Json(name = "id") val id: String,
    @Json(name = "images") val image: GiphyImage?
)
