/*
 * Maps one album photo from JSON through a Moshi-generated adapter; large and small are required,
 * while blur defaults to null.
 */
package com.selvevan.common.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlbumPhoto(
    @Json(name = "id") val id: Long,
    @Json(name = "blur") val blur: String? = null,
    @Json(name = "large") val large: String,
    @Json(name = "small") val small: String,
    @Json(name = "caption") val caption: String?
)
