/*
 * Copies a domain Song into a SongDTO with named arguments, carrying every field over unchanged;
 * SongMapper performs the reverse conversion.
 */
package com.selbevan.core.data.mapper.music

import com.selbevan.api.spotify.SongDTO
import com.selbevan.core.model.music.Song
import com.selvevan.core.model.Mapper

class SongDTOMapper: Mapper<Song, SongDTO> {
    override fun map(from: Song): SongDTO =
        SongDTO(
            id = from.id,
            uri = from.uri,
            name = from.name,
            artist = from.artist,
            coverUrl = from.coverUrl,
            previewUrl = from.previewUrl
        )
}
