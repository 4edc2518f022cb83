/*
 * Maps a photo response DTO to ProfilePhoto, producing the same shape that ProfilePhotoMapper
 * builds from the other DTO type.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.ProfilePhotoResponseDTO
import com.selbevan.core.model.ProfilePhoto
import com.selvevan.core.model.Mapper

class ProfilePhotoResponseMapper : Mapper<ProfilePhotoResponseDTO, ProfilePhoto> {
    /**
     * localUri is never read from the DTO and is always null.
     */
    override fun map(from: ProfilePhotoResponseDTO) = ProfilePhoto(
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
