/*
 * Converts API photo DTOs into database entities, turning a null profile or album list from the
 * DTO into an empty list.
 */
package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfilePhotoDTO
import com.selbevan.api.profile.ProfilePhotosDTO

fun ProfilePhotosDTO.toEntity(): ProfilePhotosEntity = ProfilePhotosEntity(
    profile = profile?.map { it.toEntity() } ?: emptyList(),
    album = album?.map { it.toEntity() } ?: emptyList()
)

/**
 * Sets blur to null explicitly and leaves localUri at its constructor default.
 */
fun ProfilePhotoDTO.toEntity(): ProfilePhotoEntity = ProfilePhotoEntity(
    id = id,
    blur = null,
    blurHash = blurHash,
    large = large,
    small = small,
    isPrivate = isPrivate,
    accessible = accessible,
    caption = caption
)
