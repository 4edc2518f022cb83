/*
 * Room row for one song; every column is nullable and defaults to null.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class SongEntity(
    val songId: String? = null,
    val uri: String? = null,
    val songName: String? = null,
    val artist: String? = null,
    val coverUrl: String? = null,
    val previewUrl: String? = null
)
