/*
 * Declares three Retrofit calls: a form-encoded token POST to a URL the caller gives, and two
 * searches that share one path but fix different type filters.
 */
package com.selbevan.thirdparty.spotify.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface SpotifyApi {
    /**
     * The URL is taken whole and grant_type goes as a form field, so the caller supplies the
     * endpoint and the full Authorization value.
     */
    @FormUrlEncoded
    @POST
    suspend fun getAccessToken(
        @Url url: String,
        @Header("Authorization") basicAuthToken: String,
        @Field("grant_type") grantType: String
    ): SpotifyTokenDTO

    @GET("/v1/search?type=artist")
    suspend fun searchArtists(
        @Header("Authorization") accessToken: String,
        @Query(value = "q") query: String
    ): SpotifySearchArtistsDTO

    @GET("/v1/search?type=track,artist")
    suspend fun searchSongs(
        @Header("Authorization") accessToken: String,
        @Query(value = "q") query: String
    ): SpotifySearchDTO
}
