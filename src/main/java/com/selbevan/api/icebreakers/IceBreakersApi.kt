/*
 * Retrofit interface fetching the ice-breaker string list from the ice-breakers endpoint.
 */
package com.selbevan.api.icebreakers

import retrofit2.http.GET

interface IceBreakersApi {

    @GET("ice-breakers")
    suspend fun getIcebreakers(): IceBreakersDTO
}
