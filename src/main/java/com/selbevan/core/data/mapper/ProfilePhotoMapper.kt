/*
 * Copies a profile photo DTO into the ProfilePhoto model field for field, with no local file
 * attached.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.ProfilePhotoDTO
import com.selbevan.core.model.ProfilePhoto
import com.selvevan.core.model.Mapper

class ProfilePhotoMapper : Mapper<ProfilePhotoDTO, ProfilePhoto> {
    /**
     * localUri is always null for mapped photos. Every other field is taken unchanged from the
     * DTO.
     */
    override fun map(from: ProfilePhotoDTO) = ProfilePhoto(
        id = from.id,
        small = from.small,
        large = from.large,
        blurHash = from.blurHash,
        isPrivate = from.isPrivate,
        accessible = from.accessible,
        caption = from.caption,
        localUri = null
    )
}
