/*
 * Pairs a profile row id with favorite-song fields, each nullable and null unless passed.
 */
package com.selbevan.core.database.entity

class FavoriteSongUpdate(
    val id: Long,
    val songId: String? = null,
    val uri: String? = null,
    val songName: String? = null,
    val artist: String? = null,
    val coverUrl: String? = null,
    val previewUrl: String? = null,
)
