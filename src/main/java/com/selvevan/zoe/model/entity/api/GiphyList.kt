/*
 * Decodes a JSON object's "data" array into a list of GiphyDetail entries.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyList  (
        @Json(name = "data")
        val giphyList: List<GiphyDetail>
)
