/*
 * Flattens a power message DTO and its sender's profile into a PowerMessage, delegating the photo
 * to ProfilePhotoMapper.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.powermessages.PowerMessageDTO
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.PowerMessage
import com.selvevan.core.model.Mapper

class PowerMessageMapper(
    private val profilePhotoMapper: ProfilePhotoMapper
) : Mapper<PowerMessageDTO, PowerMessage> {
    override fun map(from: PowerMessageDTO): PowerMessage {
        // The photo is mapped once and reused for the large, small and blurHash fields. When the
        // profile has no photo, all three are null.
        val profilePhoto = from.profile.photo?.let(profilePhotoMapper::map)
        return PowerMessage(
            UserId(from.profile.id),
            from.powerMessage,
            from.profile.name,
            profilePhoto?.large,
            profilePhoto?.small,
            profilePhoto?.blurHash,
            from.profile.matched
        )
    }
}
