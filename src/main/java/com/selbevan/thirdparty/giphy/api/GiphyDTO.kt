/*
 * Maps the response's required "data" array to a list of GiphyDetailDTO.
 */
package com.selbevan.thirdparty.giphy.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyDTO(
    @Json(name = "data") val giphyList: List<GiphyDetailDTO>
)
