/*
 * Maps a JSON object whose "fixed_width" key holds one required nested GiphyFixedWidthImage.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyImage (
        @Json(name = "fixed_width")
        val fixedWidthImage: GiphyFixedWidthImage
)
