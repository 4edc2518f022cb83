package com.selbevan.api.spotify

import com.selbevan.core.model.music.Artist

/**
 * Arguments are positional, so their order must match the parameter order of the Artist
 * constructor.
 */
fun ArtistDTO.toArtist() = Artist(id, name, uri, genre, coverUrl)

/**
 * A Spotify artist as the backend stores it on a profile. Every field may be absent.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class ArtistDTO(
    @com.squareup.moshi.Json(name = "id") @JvmField val id: String? = null,
    @com.squareup.moshi.Json(name = "name") @JvmField val name: String? = null,
    @com.squareup.moshi.Json(name = "uri") @JvmField val uri: String? = null,
    @com.squareup.moshi.Json(name = "genre") @JvmField val genre: String? = null,
    @com.squareup.moshi.Json(name = "cover_url") @JvmField val coverUrl: String? = null,
)
