package com.selbevan.api.spotify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Spotify song as the backend stores it on a profile. Every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class SongDTO(
    @Json(name = "id") @JvmField val id: String? = null,
    @Json(name = "uri") @JvmField val uri: String? = null,
    @Json(name = "name") @JvmField val name: String? = null,
    @Json(name = "artist") @JvmField val artist: String? = null,
    @Json(name = "cover_url") @JvmField val coverUrl: String? = null,
    @Json(name = "preview_url") @JvmField val previewUrl: String? = null,
)
