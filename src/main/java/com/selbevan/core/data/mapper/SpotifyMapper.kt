/*
 * Converts a profile Spotify DTO into the domain Spotify model, handing the song to SongMapper and
 * each artist to ArtistMapper.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.ProfileSpotifyDTO
import com.selbevan.core.data.mapper.music.ArtistMapper
import com.selbevan.core.data.mapper.music.SongMapper
import com.selbevan.core.model.Spotify
import com.selvevan.core.model.Mapper

class SpotifyMapper(
    private val songMapper: SongMapper,
    private val artistMapper: ArtistMapper
) : Mapper<ProfileSpotifyDTO, Spotify> {
    /**
     * A missing song stays null, but a missing artist list becomes an empty list, so the result's
     * artists are never null.
     */
    override fun map(from: ProfileSpotifyDTO): Spotify =
        Spotify(
            username = from.username,
            song = from.song?.let(songMapper::map),
            artists = from.artists?.map(artistMapper::map) ?: listOf()
        )
}
