/*
 * Maps a third-party Spotify artist into a domain Artist, keeping only the first genre and the
 * first image URL. Each is null when its list is missing or empty.
 */
package com.selbevan.core.data.mapper.music

import com.selbevan.core.model.music.Artist
import com.selbevan.thirdparty.spotify.api.SpotifyArtistDTO
import com.selvevan.core.model.Mapper

class SpotifyArtistMapper : Mapper<SpotifyArtistDTO, Artist> {
    override fun map(from: SpotifyArtistDTO): Artist =
        Artist(
            id = from.id,
            name = from.name,
            uri = from.uri,
            genre = from.genres?.getOrNull(0),
            coverUrl = from.images?.getOrNull(0)?.url
        )
}
