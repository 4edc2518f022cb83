package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A photo of the private album. blurHash and caption may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class AlbumPhoto(
    @Json(name = "id") val id: Long,
    @Json(name = "small") val small: String,
    @Json(name = "medium") val medium: String,
    @Json(name = "large") val large: String,
    @Json(name = "blurhash") val blurHash: String?,
    @Json(name = "caption") val caption: String?
)
