/*
 * Maps a third-party Spotify track into a domain Song, taking the first listed artist's name, or
 * null if there is none.
 */
package com.selbevan.core.data.mapper.music

import com.selbevan.core.model.music.Song
import com.selbevan.thirdparty.spotify.api.SpotifySongDTO
import com.selvevan.core.model.Mapper

class SpotifySongMapper : Mapper<SpotifySongDTO, Song> {
    /**
     * For the cover, image widths 640, 300, 64 in that order select the 300 one; if every width
     * exceeds 300, the cover is null.
     */
    override fun map(from: SpotifySongDTO): Song =
        Song(
            id = from.id,
            uri = from.uri,
            name = from.name,
            artist = from.artist?.getOrNull(0)?.name,
            // First album image no wider than 300 px
            coverUrl = from.album?.images?.firstOrNull { it.width <= 300 }?.url,
            previewUrl = from.previewUrl
        )
}
