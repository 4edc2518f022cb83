/*
 * Searches Spotify for artists and songs and stores the user's favorite artists and song. Both
 * search methods share one cached bearer token and its expiry time, and call fetchToken only when
 * no token is cached or it has expired. Each write sends the change to the account API first, then
 * writes it to the local profile under the current user id. If the remote call throws, the local
 * update is skipped.
 */
package com.selbevan.core.data.repository

import com.selbevan.api.account.AccountApi
import com.selbevan.api.spotify.FavoriteArtistsUpdateDTO
import com.selbevan.api.spotify.SongDTO
import com.selbevan.core.data.FavoriteMusicRepository
import com.selbevan.core.data.mapper.music.ArtistDTOMapper
import com.selbevan.core.data.mapper.music.SongDTOMapper
import com.selbevan.core.data.mapper.music.SpotifyArtistMapper
import com.selbevan.core.data.mapper.music.SpotifySongMapper
import com.selbevan.core.database.dao.MyProfileDao
import com.selbevan.core.database.entity.FavoriteArtistsUpdate
import com.selbevan.core.database.entity.toEntity
import com.selbevan.core.database.entity.toUpdate
import com.selbevan.core.extensions.asBearer
import com.selbevan.core.model.music.Artist
import com.selbevan.core.model.music.Song
import com.selbevan.thirdparty.spotify.api.SpotifyApi
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.UserProvider

class SpotifyRepository(
    private val spotifyApi: SpotifyApi,
    private val accountApi: AccountApi,
    private val artistMapper: SpotifyArtistMapper,
    private val artistDTOMapper: ArtistDTOMapper,
    private val songMapper: SpotifySongMapper,
    private val songDTOMapper: SongDTOMapper,
    private val applicationProperties: ApplicationProperties,
    private val myProfileDao: MyProfileDao,
    private val userProvider: UserProvider
) : FavoriteMusicRepository
{
    // Cached bearer token; fetched on first search, and again once it has expired
    private var bearerToken: String? = null

    // Epoch millis at which the cached token expires, from its expires_in
    private var bearerTokenExpiresAt = 0L

    // Returns the token already in bearer form and caches it with its expiry, so later searches skip this call until then.
    private suspend fun fetchToken(): String {
        // The expiry is set from the raw response before the token is wrapped in bearer form. For
        // example, an expiresIn of 3600 sets the expiry to now plus 3,600,000 ms.
        return spotifyApi.getAccessToken(
            url = "${applicationProperties.spotifyAccountsApiUrl}/api/token",
            basicAuthToken = applicationProperties.spotifyClientIdAndSecretEncodedHeader,
            grantType = applicationProperties.spotifyUnscopedGrandType
        ).also { bearerTokenExpiresAt = System.currentTimeMillis() + it.expiresIn * 1000L }.accessToken.asBearer().also { bearerToken = it }
    }

    // The favorite song is cleared by sending a default SongDTO and storing a default Song, rather
    // than through a separate delete call.
    override suspend fun deleteFavoriteSong() {
        val song = SongDTO()
        accountApi.putFavoriteSong(song)

        val emptySong = Song()
        val update = emptySong.toUpdate(userProvider.id.toLong())
        myProfileDao.updateFavoriteSong(update)
    }

    override suspend fun searchForArtists(query: String): List<Artist> {
        // On the first call the token is null and the expiry is 0, so a token is fetched. Once the
        // current time reaches the expiry, takeIf yields null and a new token is fetched.
        val bearerToken = bearerToken?.takeIf { System.currentTimeMillis() < bearerTokenExpiresAt } ?: fetchToken()
        return spotifyApi.searchArtists(
            accessToken = bearerToken,
            query = query
        ).artists.items.map(artistMapper::map)
    }

    override suspend fun searchForSongs(query: String): List<Song> {
        val bearerToken = bearerToken?.takeIf { System.currentTimeMillis() < bearerTokenExpiresAt } ?: fetchToken()
        return spotifyApi.searchSongs(
            accessToken = bearerToken,
            query = query
        ).tracks.items?.map(songMapper::map).orEmpty()
    }

    override suspend fun updateFavoriteArtists(artists: List<Artist>) {
        accountApi.putFavoriteArtists(
            artistsDTO = FavoriteArtistsUpdateDTO(
                artists.map(artistDTOMapper::map)
            )
        )

        // The local update uses the same artist list as the request, mapped to entities and keyed
        // by the current user's id.
        val update = FavoriteArtistsUpdate(
            id = userProvider.id.toLong(),
            artists = artists.map { it.toEntity() }
        )
        myProfileDao.updateFavoriteArtists(update)
    }

    override suspend fun updateFavoriteSong(song: Song) {
        val songDTO = songDTOMapper.map(song)
        accountApi.putFavoriteSong(songDTO)

        // The song is keyed by the user id converted to Long, the same key the other writes use.
        val songUpdate = song.toUpdate(userProvider.id.toLong())
        myProfileDao.updateFavoriteSong(songUpdate)
    }
}
