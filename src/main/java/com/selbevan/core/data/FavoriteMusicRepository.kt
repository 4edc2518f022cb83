/*
 * Declares suspending operations for searching songs and artists, setting or clearing one favorite
 * song, and replacing the favorite artists list.
 */
package com.selbevan.core.data

import com.selbevan.core.model.music.Artist
import com.selbevan.core.model.music.Song

interface FavoriteMusicRepository {

    suspend fun searchForSongs(query: String): List<Song>

    suspend fun searchForArtists(query: String): List<Artist>

    suspend fun updateFavoriteSong(song: Song)

    suspend fun deleteFavoriteSong()

    suspend fun updateFavoriteArtists(artists: List<Artist>)
}
