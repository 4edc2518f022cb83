/*
 * Maps one Instagram photo from JSON with Moshi codegen; unlike album photos, its url, blur, large
 * and small links all default to null when missing.
 */
package com.selvevan.common.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramPhoto(
    @Json(name = "id") val id: Long,
    @Json(name = "url") val url: String? = null,
    @Json(name = "blur") val blur: String? = null,
    @Json(name = "large") val large: String? = null,
    @Json(name = "small") val small: String? = null,
    @Json(name = "caption") val caption: String?,
)
