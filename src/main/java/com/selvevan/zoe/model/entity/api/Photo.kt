package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A photo of a match in its three sizes; every field is required.
 */
@JsonClass(generateAdapter = true)
data class Photo(
    @Json(name = "id") val id: Long,
    @Json(name = "small") val small: String,
    @Json(name = "medium") val medium: String,
    @Json(name = "large") val large: String,
    @Json(name = "is_private") val isPrivate: Boolean,
    @Json(name = "accessible") val accessible: Boolean
)
