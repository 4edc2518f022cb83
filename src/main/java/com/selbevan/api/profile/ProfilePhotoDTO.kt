package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One profile photo: its id, the two image sizes and its blur hash. id, large and small are
 * required; the rest may be absent.
 */
@JsonClass(generateAdapter = true)
data class ProfilePhotoDTO(
    @Json(name = "id") @JvmField val id: Long,
    @Json(name = "blurhash") @JvmField val blurHash: String? = null,
    @Json(name = "large") @JvmField val large: String,
    @Json(name = "small") @JvmField val small: String,
    @Json(name = "private") @JvmField val isPrivate: Boolean = false,
    @Json(name = "accessible") @JvmField val accessible: Boolean = true,
    @Json(name = "caption") @JvmField val caption: String? = null,
)
