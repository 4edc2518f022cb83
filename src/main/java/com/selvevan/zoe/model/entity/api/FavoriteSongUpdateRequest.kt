package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sets the favourite song; all null clears it.
 */
@JsonClass(generateAdapter = true)
data class FavoriteSongUpdateRequest(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "artist") val artist: String? = null,
    @Json(name = "uri") val uri: String? = null,
    @Json(name = "preview_url") val previewUrl: String? = null,
    @Json(name = "cover_url") val coverUrl: String? = null
)
