/*
 * Converts a swiping match DTO into a Match with a single optional photo.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.swiping.MatchDTO
import com.selbevan.core.model.Match
import com.selbevan.core.model.UserId
import com.selvevan.core.model.Mapper

public class MatchMapper(
    private val profilePhotoMapper: ProfilePhotoMapper
) : Mapper<MatchDTO, Match> {
    /**
     * Only the first photo is mapped. A null or empty list gives a null photo.
     */
    override fun map(from: MatchDTO): Match {
        return Match(
            UserId(from.id),
            from.name,
            from.photos?.getOrNull(0)?.let(profilePhotoMapper::map),
            from.privatePhotosAccess ?: false // A missing value means no access
        )
    }
}
