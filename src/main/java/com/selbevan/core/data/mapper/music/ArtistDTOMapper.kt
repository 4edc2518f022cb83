/*
 * Copies a domain Artist into an ArtistDTO field by field with named arguments; this is the
 * reverse of ArtistMapper.
 */
package com.selbevan.core.data.mapper.music

import com.selbevan.api.spotify.ArtistDTO
import com.selbevan.core.model.music.Artist
import com.selvevan.core.model.Mapper

class ArtistDTOMapper: Mapper<Artist, ArtistDTO> {
    override fun map(from: Artist): ArtistDTO =
        ArtistDTO(
            id = from.id,
            name = from.name,
            uri = from.uri,
            genre = from.genre,
            coverUrl = from.coverUrl
        )
}
