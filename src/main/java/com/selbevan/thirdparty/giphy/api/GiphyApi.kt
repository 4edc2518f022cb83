/*
 * Declares Retrofit suspend calls to Giphy's search and trending endpoints. Each passes the API
 * key and offset/limit paging as query parameters and decodes a GiphyDTO.
 */
package com.selbevan.thirdparty.giphy.api

import retrofit2.http.GET
import retrofit2.http.Query

interface GiphyApi {

    /**
     * The leading slash resolves this path against the host, which drops any path in the base URL.
     */
    @GET("/v1/gifs/search")
    suspend fun getGiphys(
        @Query("api_key") apiKey: String,
        @Query("q") search: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): GiphyDTO

    @GET("/v1/gifs/trending")
    suspend fun getFeatured(
        @Query("api_key") apiKey: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): GiphyDTO
}
