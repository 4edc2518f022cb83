/*
 * Copies the three relation flags of a profile relation DTO (liked, swiped and power-messaged) one
 * to one into a domain Relation.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.ProfileRelationDTO
import com.selbevan.core.model.Relation
import com.selvevan.core.model.Mapper

class RelationMapper: Mapper<ProfileRelationDTO, Relation> {
    override fun map(from: ProfileRelationDTO): Relation =
        Relation(
            liked = from.liked,
            swiped = from.swiped,
            powerMessaged = from.powerMessaged
        )
}
