/*
 * Maps a legacy relation DTO to Relations.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.LegacyProfileRelationDTO
import com.selbevan.core.model.Relation
import com.selbevan.core.model.Relations
import com.selvevan.core.model.Mapper

class LegacyRelationsMapper : Mapper<LegacyProfileRelationDTO, Relations> {
    /**
     * One Relation, with its second argument fixed to false, fills both of the first two Relations
     * slots.
     */
    override fun map(from: LegacyProfileRelationDTO) = with(Relation(from.liked, false, from.powerMessaged)) {
        Relations(this, this, from.matched)
    }
}
