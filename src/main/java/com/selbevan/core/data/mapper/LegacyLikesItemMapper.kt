/*
 * Builds a LikesItem of type History from a legacy public profile, delegating the relation part to
 * LegacyRelationsMapper.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.LegacyPublicProfileDTO
import com.selbevan.core.model.LikesItem
import com.selbevan.core.model.LikesItemType
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UserId
import com.selvevan.core.model.Mapper

class LegacyLikesItemMapper(
    private val relationMapper: LegacyRelationsMapper
) : Mapper<LegacyPublicProfileDTO, LikesItem> {
    /**
     * The photo url and blurHash both come from the first profile photo whose isPrivate is exactly
     * false, so a null flag is skipped. The label is name and age, e.g. "Ana 27", or just the name
     * when age is null.
     */
    override fun map(from: LegacyPublicProfileDTO) = LikesItem(
        UserId(from.id),
        LikesItemType.History,
        from.photos.profile?.firstOrNull { it.isPrivate == false }?.large,
        from.photos.profile?.firstOrNull { it.isPrivate == false }?.blurHash,
        if (from.personal.age != null) "${from.personal.name} ${from.personal.age}" else "${from.personal.name}",
        RequestState[from.verifications.photo] == RequestState.APPROVED,
        relationMapper.map(from.relation)

    )
}
