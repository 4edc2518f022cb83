package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The favourite Spotify song on a profile; every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class FavoriteSong(
    @Json(name = "id") val id: String?,
    @Json(name = "uri") val uri: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "artist") val artist: String?,
    @Json(name = "cover_url") val coverUrl: String?,
    @Json(name = "preview_url") val previewUrl: String?
)
