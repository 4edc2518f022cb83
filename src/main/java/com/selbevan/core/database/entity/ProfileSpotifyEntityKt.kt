/*
 * Every Spotify DTO becomes a connected entity; a null song becomes a default SongEntity and null
 * artists an empty list.
 */
package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfileSpotifyDTO

fun ProfileSpotifyDTO.toEntity() = ProfileSpotifyEntity(
    connected = true,
    username = this.username,
    song = this.song?.toEntity() ?: SongEntity(),
    artists = this.artists?.map { artist -> artist.toEntity() } ?: listOf()
)
