/*
 * Retrofit calls for fetching swipe candidates near a location and time offset, and for posting
 * swipes, which may return matches.
 */
package com.selbevan.api.swiping

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SwipingApi {

    /**
     * Retrofit leaves a null limit out of the query string.
     */
    @GET("v2/swipes")
    suspend fun getSwipes(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("gmt_offset") gmtOffset: Int,
        @Query("limit") limit: Int? = null
    ): SwipingDTO?

    @POST("swipes")
    suspend fun postSwipe(@Body swipes: SwipesDTO): MatchesDTO?
}
