/*
 * Retrofit endpoints returning profiles from the history (legacy DTO) and the likes list, each
 * paged by limit and offset with optional filters.
 */
package com.selbevan.api.likes

import com.selbevan.api.profile.LegacyProfilesDTO
import com.selbevan.api.profile.ProfilesDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface WhoLikesMeApi {

    /**
     * A null argument leaves its query parameter out entirely; each filter entry is sent as its
     * own filter= pair.
     */
    @GET("/v2/profiles/history")
    suspend fun getHistory(
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("filter") filter: List<String>? = null
    ): LegacyProfilesDTO

    @GET("/v3/profiles/likes")
    suspend fun getLikes(
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("filter") filter: List<String>? = null
    ): ProfilesDTO
}
