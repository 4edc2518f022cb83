/*
 * Builds a domain Artist from an ArtistDTO by passing the five fields positionally, so their order
 * must match Artist's constructor.
 */
package com.selbevan.core.data.mapper.music

import com.selbevan.api.spotify.ArtistDTO
import com.selbevan.core.model.music.Artist
import com.selvevan.core.model.Mapper

class ArtistMapper: Mapper<ArtistDTO, Artist> {
    override fun map(from: ArtistDTO): Artist =
        Artist(
            from.id,
            from.name,
            from.uri,
            from.genre,
            from.coverUrl
        )
}
