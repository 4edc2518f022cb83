/*
 * Holds one song's fields as they map to JSON keys, with its Moshi adapter generated at build
 * time.
 */
package com.selvevan.common.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a JSON null under any key is accepted; all but previewUrl default
 * to null.
 */
@JsonClass(generateAdapter = true)
data class SpotifySong(
	@Json(name = "id") val id: String? = null,
	@Json(name = "uri") val uri: String? = null,
	@Json(name = "name") val name: String? = null,
	@Json(name = "artist") val artist: String? = null,
	@Json(name = "cover_url") val coverUrl: String? = null,
	@Json(name = "preview_url") val previewUrl: String?
)
