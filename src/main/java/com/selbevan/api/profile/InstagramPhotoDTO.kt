/*
 * Holds one photo record read from JSON: a required id and three optional strings, url, large and
 * small, each null when its key is absent.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramPhotoDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "url") val url: String? = null,
    @Json(name = "large") val large: String? = null,
    @Json(name = "small") val small: String? = null,
)
