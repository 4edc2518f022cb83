/*
 * Loads swipe candidates for a location and GMT offset, posts a swipe and decodes a
 * MatchesResponse, and pages who-likes-me and the user's own swipe history.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.LikesResponse;
import com.selvevan.zoe.model.entity.api.MatchesResponse;
import com.selvevan.zoe.model.entity.api.SwipeResponse;
import com.selvevan.zoe.model.entity.api.SwipesRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SwipesApi {

    /**
     * Latitude and longitude go as doubles and the offset as an int, all as query parameters.
     */
    @GET("swipes")
    Object getSwipes(@Query("latitude") double latitude,
                     @Query("longitude") double longitude,
                     @Query("gmt_offset") int gmtOffset,
                     Continuation<? super SwipeResponse> continuation);

    @POST("swipes")
    Object postSwipe(@Body SwipesRequest body,
                     Continuation<? super MatchesResponse> continuation);

    /**
     * Pages with skip and take, where the Java parameter limit becomes take; for example, skip 20
     * and limit 10 ask for the ten items after the first twenty.
     */
    @GET("swipes/who-likes-me")
    Call<LikesResponse> getLikesMe(@Query("skip") int skip,
                                @Query("take") int limit);

    @GET("swipes/history")
    Call<LikesResponse> getMySwipes(@Query("skip") int skip,
                                @Query("take") int limit);
}
