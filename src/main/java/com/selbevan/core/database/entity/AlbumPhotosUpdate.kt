/*
 * Pairs a row id with its album photos for a partial update.
 */
package com.selbevan.core.database.entity

class AlbumPhotosUpdate constructor(
    val id: Long,
    val album: List<ProfilePhotoEntity>
)
