/*
 * Describes one profile photo as it arrives in JSON: a numeric id, large and small image strings,
 * and optional blurhash, privacy, access and caption fields.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, large and small must appear in the JSON; the other fields fall back to their defaults.
 */
@JsonClass(generateAdapter = true)
data class ProfilePhotoResponseDTO(
    @Json(name = "id")
    val id: Long,
    @Json(name = "blurhash")
    val blurHash: String? = null,
    @Json(name = "large")
    val large: String,
    @Json(name = "small")
    val small: String,
    @Json(name = "is_private")
    val isPrivate: Boolean = false,
    @Json(name = "accessible")
    val accessible: Boolean = false,
    @Json(name = "caption")
    val caption: String? = null
)
