/*
 * Groups profile and album photo lists, each empty when not supplied.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class ProfilePhotosEntity(
    val profile: List<ProfilePhotoEntity> = emptyList(),
    val album: List<ProfilePhotoEntity> = emptyList()
)
