/*
 * Builds a LikesItem from a current-format public profile, using RelationsMapper for relations and
 * a caller-chosen item type.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.PublicProfileDTO
import com.selbevan.core.model.LikesItem
import com.selbevan.core.model.LikesItemType
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UserId
import com.selvevan.core.model.Mapper

class LikesItemMapper(
    private val relationMapper: RelationsMapper
) : Mapper<PublicProfileDTO, LikesItem> {
    /**
     * Must be set before map is called, or reading it throws. Its value is copied onto every item
     * mapped afterwards, so it is state shared across calls.
     */
    lateinit var likesItemType: LikesItemType

    /**
     * Photo and label rules match the legacy mapper: the first photo with isPrivate exactly false,
     * and the age appended only when present.
     */
    override fun map(from: PublicProfileDTO) = LikesItem(
        UserId(from.id),
        likesItemType,
        profilePhotoUrl = from.photos.profile?.firstOrNull { it.isPrivate == false }?.large,
        from.photos.profile?.firstOrNull { it.isPrivate == false }?.blurHash,
        if (from.personal.age != null) "${from.personal.name} ${from.personal.age}" else "${from.personal.name}",
        RequestState[from.verifications.photo] == RequestState.APPROVED,
        relationMapper.map(from.relations)
    )
}
