/*
 * Holds one image, read from the JSON key "fixed_width" into fixedWidthImage.
 */
package com.selbevan.thirdparty.giphy.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyImageDTO(
    @Json(name = "fixed_width")
    val fixedWidthImage: GiphyFixedWidthImageDTO,
)
