/*
 * Copies the same five artist fields one-to-one between ArtistEntity, Artist and ArtistDTO, so a
 * DTO reaches the model by way of the entity.
 */
package com.selbevan.core.database.entity

import com.selbevan.api.spotify.ArtistDTO
import com.selbevan.core.model.music.Artist

fun ArtistEntity.toArtist(): Artist {
    return Artist(
        id = this.id,
        name = this.name,
        uri = this.uri,
        genre = this.genre,
        coverUrl = this.coverUrl,
    )
}

fun ArtistDTO.toEntity(): ArtistEntity {
    return ArtistEntity(
        id = this.id,
        name = this.name,
        uri = this.uri,
        genre = this.genre,
        coverUrl = this.coverUrl,
    )
}

/**
 * Nulls pass through unchanged; nothing is checked or given a default.
 */
fun Artist.toEntity(): ArtistEntity {
    return ArtistEntity(
        id = this.id,
        name = this.name,
        uri = this.uri,
        genre = this.genre,
        coverUrl = this.coverUrl,
    )
}
