/*
 * Moshi request body that carries one non-null caption string.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoCaptionRequest(
    @Json(name = "caption")
    val caption: String
)
