/*
 * Holds one verification image's id and URL, read from the id and image_url keys.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationPhoto(
    @Json(name = "id") val id: Long,
    @Json(name = "image_url") val url: String
)
