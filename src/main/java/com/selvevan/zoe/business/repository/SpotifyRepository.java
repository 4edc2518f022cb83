/*
 * Spotify-linked profile data. Most methods are Kotlin suspend calls covering auth-code exchange,
 * token refresh, song search, artist detail, and updating or deleting the favourite song,
 * favourite artists and Spotify data. getUsersTopArtistsMappedListing is instead synchronous and
 * returns a paged Listing whose items come from the caller's mapper function.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.Listing;
import com.selvevan.zoe.model.entity.api.FavoriteArtistUpdateRequest;
import com.selvevan.zoe.model.entity.api.SpotifyArtistResponse;
import com.selvevan.zoe.model.entity.api.SpotifyArtistsTracksResponse;
import com.selvevan.zoe.model.entity.api.SpotifyRefreshTokenResponse;
import com.selvevan.zoe.model.entity.api.SpotifySearchResponse;
import com.selvevan.zoe.model.entity.api.SpotifyTokenResponse;
import com.selvevan.zoe.model.entity.view.FavoriteSongView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SpotifyRepository {
    Object deleteFavoriteSong(Continuation<? super Unit> continuation);

    Object deleteSpotifyData(Continuation<? super Unit> continuation);

    <R> Listing<R> getUsersTopArtistsMappedListing(Function1<? super SpotifyArtistResponse, ? extends R> mapper);

    Object updateFavoriteArtists(List<FavoriteArtistUpdateRequest> favoriteArtistsUpdate, Continuation<? super Unit> continuation);

    Object sendSpotifyAuthCode(String code, Continuation<? super SpotifyTokenResponse> continuation);

    Object refreshSpotifyToken(String refreshToken, Continuation<? super SpotifyRefreshTokenResponse> continuation);

    /**
     * Takes a view-layer FavoriteSongView rather than an API request type, unlike
     * updateFavoriteArtists, which takes request objects.
     */
    Object updateFavoriteSong(FavoriteSongView favoriteSong, Continuation<? super Unit> continuation);

    /**
     * Returns the whole search response for a query string in one call, not a paged Listing.
     */
    Object searchForSongs(String query, Continuation<? super SpotifySearchResponse> continuation);

    /**
     * The artist's top tracks, read with the user's Spotify access token (the market is fixed by SpotifyApi).
     */
    Object getArtistDetail(String accessToken, String id, Continuation<? super SpotifyArtistsTracksResponse> continuation);
}
