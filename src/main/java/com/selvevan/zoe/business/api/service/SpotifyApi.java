/*
 * Queries the Spotify Web API with an Authorization header supplied by the caller. Paged top
 * artists come back as a Call, while artist top tracks and song search are suspend calls.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.SpotifyArtistsResponse;
import com.selvevan.zoe.model.entity.api.SpotifyArtistsTracksResponse;
import com.selvevan.zoe.model.entity.api.SpotifySearchResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpotifyApi {

    @GET("/v1/me/top/artists")
    Call<SpotifyArtistsResponse> getTopArtists(
            @Header("Authorization") String auth,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * The country=US query is fixed in the route, and the id fills the {id} path segment.
     */
    @GET("/v1/artists/{id}/top-tracks?country=US")
    Object getArtistDetail(
            @Header("Authorization") String auth,
            @Path("id") String id,
            Continuation<? super SpotifyArtistsTracksResponse> continuation);

    /**
     * The q parameter is appended after the fixed type filter; for example, query hello gives
     * /v1/search?type=track,artist&q=hello.
     */
    @GET("/v1/search?type=track,artist")
    Object getSearchSong(
            @Header("Authorization") String auth,
            @Query("q") String query,
            Continuation<? super SpotifySearchResponse> continuation);

}
