/*
 * Connects the user's account with Spotify through three APIs: AccountApi receives the auth code,
 * favorite artists and favorite song, ZoeSpotifyApi renews the access token, and SpotifyApi
 * searches songs, loads artist detail and pages through top artists. The access token in
 * preferences is shared state: refreshSpotifyToken writes it, and the search and top-artists paths
 * read it on each request, so they use whatever the last refresh stored.
 */
package com.selvevan.zoe.business.repository

import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.AccountApi
import com.selvevan.zoe.business.api.service.SpotifyApi
import com.selvevan.zoe.business.api.service.ZoeSpotifyApi
import com.selvevan.zoe.business.repository.pagination.SpotifyArtistsDataSourceFactory
import com.selvevan.zoe.extensions.livePagedListOf
import com.selvevan.zoe.model.Listing
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.FavoriteArtistUpdateRequest
import com.selvevan.zoe.model.entity.api.FavoriteArtistsUpdateRequest
import com.selvevan.zoe.model.entity.api.FavoriteSongUpdateRequest
import com.selvevan.zoe.model.entity.api.SpotifyArtistResponse
import com.selvevan.zoe.model.entity.api.SpotifyArtistsTracksResponse
import com.selvevan.zoe.model.entity.api.SpotifyConnectRequest
import com.selvevan.zoe.model.entity.api.SpotifyRefreshRequest
import com.selvevan.zoe.model.entity.api.SpotifyRefreshTokenResponse
import com.selvevan.zoe.model.entity.api.SpotifySearchResponse
import com.selvevan.zoe.model.entity.api.SpotifyTokenResponse
import com.selvevan.zoe.model.entity.view.FavoriteSongView
import strv.ktools.logMe

class SpotifyRepositoryImpl(
    private val spotifyApi: SpotifyApi,
    private val zoeSpotifyApi: ZoeSpotifyApi,
    private val accountApi: AccountApi,
    private val preferences: Preferences,
    private val moshi: Moshi
) : SpotifyRepository {

    /**
     * Page size passed to the top-artists data source factory for each load.
     */
    private val artistsPageSize = 20

    override suspend fun sendSpotifyAuthCode(code: String): SpotifyTokenResponse =
        accountApi.putSpotifyData(SpotifyConnectRequest(code))

    override suspend fun deleteSpotifyData() {
        accountApi.deleteSpotifyData()
    }

    /**
     * requireNotNull throws IllegalArgumentException with this message when no token is stored, so
     * paging requests fail instead of sending an empty header.
     */
    private fun spotifyTokenHeader(): String {
        val token = requireNotNull(preferences.spotifyAccessToken) {
            "Spotify access token is null in SpotifyRepositoryImpl"
        }
        return "Bearer $token"
    }

    override fun <R : Any> getUsersTopArtistsMappedListing(
        mapper: (SpotifyArtistResponse) -> R
    ): Listing<R> {
        // A function reference is passed rather than a string, so the header is built each time
        // the data source calls it and picks up a token refreshed after the listing was created.
        val artistsFactory = SpotifyArtistsDataSourceFactory(
            spotifyApi,
            ::spotifyTokenHeader,
            moshi,
            artistsPageSize
        )
        // Mapping is applied on top of the original factory, whose data source and state LiveData
        // are still used below.
        val factory = artistsFactory.map(mapper)

        // The second argument invalidates whichever data source the factory last published, making
        // the paged list load again; before one exists it does nothing.
        return Listing(
            livePagedListOf(factory),
            { artistsFactory.dataSourceLivedata.value?.invalidate() },
            artistsFactory.stateLiveData
        )
    }

    override suspend fun updateFavoriteArtists(favoriteArtists: List<FavoriteArtistUpdateRequest>) {
        accountApi.putFavoriteArtists(FavoriteArtistsUpdateRequest(favoriteArtists))
    }

    override suspend fun refreshSpotifyToken(refreshToken: String): SpotifyRefreshTokenResponse {
        val response = zoeSpotifyApi.postRefreshToken(SpotifyRefreshRequest(refreshToken))
        // Saved before returning so the next Spotify call made through this repository uses the
        // new token.
        preferences.spotifyAccessToken = response.accessToken
        logMe("SPOTIFY - access token refreshed")
        return response
    }

    /**
     * Unlike the paged path, the token is read here without a null check.
     */
    override suspend fun searchForSongs(query: String): SpotifySearchResponse {
        return spotifyApi.getSearchSong(
            "Bearer ${preferences.spotifyAccessToken}", query
        )
    }

    /**
     * A null song still sends a request, with every field set to null.
     */
    override suspend fun updateFavoriteSong(favoriteSong: FavoriteSongView?) {
        accountApi.putFavoriteSong(
            FavoriteSongUpdateRequest(
                id = favoriteSong?.id,
                name = favoriteSong?.name,
                artist = favoriteSong?.artist,
                uri = favoriteSong?.uri,
                previewUrl = favoriteSong?.previewUrl,
                coverUrl = favoriteSong?.coverUrl
            )
        )
    }

    /**
     * Sends the request built from the constructor's default values.
     */
    override suspend fun deleteFavoriteSong() {
        accountApi.putFavoriteSong(FavoriteSongUpdateRequest())
    }

    /**
     * Uses the token given by the caller, not the one held in preferences.
     */
    override suspend fun getArtistDetail(
        accessToken: String,
        artistId: String
    ): SpotifyArtistsTracksResponse =
        spotifyApi.getArtistDetail("Bearer $accessToken", artistId)
}
