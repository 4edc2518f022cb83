/*
 * Builds domain Relations from a relations DTO: the received and sent halves each go through the
 * injected RelationMapper, and matched is copied unchanged.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.ProfileRelationsDTO
import com.selbevan.core.model.Relations
import com.selvevan.core.model.Mapper

class RelationsMapper(
    private val relationMapper: RelationMapper
) : Mapper<ProfileRelationsDTO, Relations> {
    override fun map(from: ProfileRelationsDTO): Relations =
        Relations(
            received = relationMapper.map(from.received),
            sent = relationMapper.map(from.sent),
            matched = from.matched
        )
}
