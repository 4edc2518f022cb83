/*
 * Holds one GIF's required id and its optional "images" object.
 */
package com.selbevan.thirdparty.giphy.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyDetailDTO(
    @Json(name = "id") val id: String,
    @Json(name = "images") val image: GiphyImageDTO?
)
