/*
 * Describes one profile photo from JSON, carrying a blurhash string beside the blur link; large
 * and small must be present.
 */
package com.selvevan.common.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilePhoto(
    @Json(name = "id") val id: Long,
    @Json(name = "blur") val blur: String? = null,
    @Json(name = "blurhash") val blurHash: String? = null,
    @Json(name = "large") val large: String,
    @Json(name = "small") val small: String,
    @Json(name = "private") val isPrivate: Boolean = false,
    @Json(name = "accessible") val accessible: Boolean = false
)
