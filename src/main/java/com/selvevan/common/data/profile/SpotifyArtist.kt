/*
 * Maps one Spotify artist from JSON; id and name are required, while uri, genre and the cover_url
 * and preview_url links default to null.
 */
package com.selvevan.common.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyArtist(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "uri") val uri: String?=null,
    @Json(name = "genre") val genre: String? = null,
    @Json(name = "cover_url") val coverUrl: String? = null,
    @Json(name = "preview_url") val previewUrl: String? = null
)
