/*
 * Declares Retrofit suspend endpoints that fetch the caller's own profile and another user's
 * profile, and that update photos, bio, looking-for keys and socials.
 */
package com.selbevan.api.profile

import com.selbevan.api.KeysDTO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileApi {

    /** The authenticated user's own profile. */
    @GET("/profiles/me")
    suspend fun getMyProfile(): MyProfileDTO

    /** Public profile of another user. */
    @GET("v2/profiles/{id}")
    suspend fun getProfile(@Path("id") id: Long): LegacyPublicProfileDTO

    @DELETE("/account/photos/{id}")
    suspend fun deletePhoto(@Path("id") id: Long)

    @PUT("/account/about")
    suspend fun putAbout(@Body bio: BioDTO)

    @PUT("/account/looking-for")
    suspend fun putLookingFor(@Body lookingFor: KeysDTO)

    @PUT("/profiles/me/social")
    suspend fun putSocials(@Body socials: SocialsDTO)
}
