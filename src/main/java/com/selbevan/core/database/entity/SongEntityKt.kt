/*
 * Moves song data along the path from API to database to app: a SongDTO becomes a SongEntity for
 * storage, and a stored SongEntity becomes a Song.
 */
package com.selbevan.core.database.entity

import com.selbevan.api.spotify.SongDTO
import com.selbevan.core.model.music.Song

fun SongDTO.toEntity() = SongEntity(
    songId = this.id,
    uri = this.uri,
    songName = this.name,
    artist = this.artist,
    coverUrl = this.coverUrl,
    previewUrl = this.previewUrl
)

fun SongEntity.toSong() = Song(
    id = this.songId,
    uri = this.uri,
    name = this.songName,
    artist = this.artist,
    coverUrl = this.coverUrl,
    previewUrl = this.previewUrl
)
