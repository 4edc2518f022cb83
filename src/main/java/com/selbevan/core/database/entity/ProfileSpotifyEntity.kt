/*
 * Room entity for a Spotify link; building it with every default gives a disconnected link with no
 * song or artists.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class ProfileSpotifyEntity(
    val connected: Boolean = false,
    val username: String? = null,
    val song: SongEntity? = null,
    val artists: List<ArtistEntity> = listOf()
)
