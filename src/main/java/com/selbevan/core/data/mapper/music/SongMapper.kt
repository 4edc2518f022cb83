/*
 * Builds a domain Song from a SongDTO using positional arguments, so the six fields must stay in
 * the constructor's order.
 */
package com.selbevan.core.data.mapper.music

import com.selbevan.api.spotify.SongDTO
import com.selbevan.core.model.music.Song
import com.selvevan.core.model.Mapper

class SongMapper: Mapper<SongDTO, Song> {
    override fun map(from: SongDTO): Song =
        Song(
            from.id,
            from.uri,
            from.name,
            from.artist,
            from.coverUrl,
            from.previewUrl
        )
}
