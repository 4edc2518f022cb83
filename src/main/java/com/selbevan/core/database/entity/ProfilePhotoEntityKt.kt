/*
 * Maps between the domain ProfilePhoto and the stored entity field by field; blur has no
 * counterpart, so toEntity leaves it at the constructor default and toProfilePhoto drops it.
 */
package com.selbevan.core.database.entity

import com.selbevan.core.model.ProfilePhoto

fun ProfilePhoto.toEntity(): ProfilePhotoEntity = ProfilePhotoEntity(
    id = id,
    blurHash = blurHash,
    large = large,
    small = small,
    isPrivate = isPrivate,
    accessible = accessible,
    caption = caption,
    localUri = localUri
)

fun ProfilePhotoEntity.toProfilePhoto(): ProfilePhoto = ProfilePhoto(
    id = id,
    small = small,
    large = large,
    blurHash = blurHash,
    isPrivate = isPrivate,
    accessible = accessible,
    caption = caption,
    localUri = this.localUri
)
