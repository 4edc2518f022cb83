/*
 * Trending and search GIF lookups, paged by offset and limit, with the API key sent as a query
 * parameter. Both return a Retrofit Call, so the caller chooses between execute and enqueue.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.GiphyList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GiphyApi {

    @GET("/v1/gifs/trending")
    Call<GiphyList> getFeatured(
            @Query("api_key") String key,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    @GET("/v1/gifs/search")
    Call<GiphyList> getGiphys(
            @Query("api_key") String key,
            @Query("q") String query,
            @Query("offset") int offset,
            @Query("limit") int limit
    );
}
