package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A profile photo. An absent accessible reads as false; photoResource may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class PhotoResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "small") val small: String,
    @Json(name = "medium") val medium: String,
    @Json(name = "large") val large: String,
    @Json(name = "is_private") val isPrivate: Boolean,
    @Json(name = "accessible") val accessible: Boolean = false,
    @Json(name = "photo_resource") val photoResource: Int? = null
)
