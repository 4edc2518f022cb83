/*
 * Describes one photo decoded by Moshi: an id, three size variants, an optional blurhash and
 * access flags.
 */
package com.selvevan.core.api.swiping

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * accessible falls back to false when absent; the other non-null fields have no default and must
 * appear.
 */
@JsonClass(generateAdapter = true)
data class PhotoResponse(
		@Json(name = "id") val id: Long,
		@Json(name = "small") val small: String,
		@Json(name = "medium") val medium: String,
		@Json(name = "large") val large: String,
		@Json(name = "blurhash") val blurHash: String?,
		@Json(name = "is_private") val isPrivate: Boolean,
		@Json(name = "accessible") val accessible: Boolean = false
)
