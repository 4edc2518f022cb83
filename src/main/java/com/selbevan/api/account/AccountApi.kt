/*
 * Declares suspending Retrofit endpoints that change or remove account state on the server, mostly
 * by sending a DTO body with PUT. Only deleteNotificationToken returns a parsed body; non-success
 * responses surface as exceptions thrown from the suspend call.
 */
package com.selbevan.api.account

import com.selbevan.api.account.filter.FilterSettingsDTO
import com.selbevan.api.auth.LogoutDTO
import com.selbevan.api.spotify.FavoriteArtistsUpdateDTO
import com.selbevan.api.spotify.SongDTO
import com.selbevan.common.network.SerializeNulls
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountApi {

    /**
     * The path has no leading slash, so it resolves under the base URL's own path, while every
     * other path here starts at the host root.
     */
    @POST("logout")
    suspend fun logout(@Body body: LogoutDTO)

    @PUT("/account/metadata/assetario")
    suspend fun putAssetarioMetadata(@Body metadata: MetadataDynamicPricingDTO)

    @PUT("/account/interests")
    suspend fun putInterests(@Body interests: InterestsDTO)

    @PUT("/account/search-preferences")
    @SerializeNulls
    suspend fun putSearchFilters(@Body filters: FilterSettingsDTO)

    @DELETE("/account")
    suspend fun deleteAccount()

    @PUT("/account/freeze")
    suspend fun freezeAccount(@Body freeze: FreezeDTO)

    /**
     * These three toggles share EnabledWrapperDTO as their body and differ only by path.
     */
    @PUT("/account/hide-distance")
    suspend fun putHideMyDistance(@Body enabled: EnabledWrapperDTO)

    @PUT("/account/hide-age")
    suspend fun putHideMyAge(@Body enabled: EnabledWrapperDTO)

    @PUT("/account/private-mode")
    suspend fun putPrivateMode(@Body enabled: EnabledWrapperDTO)


    @PUT("/account/favorite-artists")
    suspend fun putFavoriteArtists(@Body artistsDTO: FavoriteArtistsUpdateDTO)

    @PUT("/account/metadata")
    suspend fun putMetadata(@Body metadata: MetadataDTO)

    @POST("/account/notification-tokens")
    suspend fun postNotificationToken(@Body token: NotificationTokenDTO)

    /**
     * The device id fills the path segment and is URL-encoded by Retrofit.
     */
    @DELETE("/account/notification-tokens/{deviceId}")
    suspend fun deleteNotificationToken(@Path("deviceId") deviceId: String): NotificationTokenWrapperDTO

    @PUT("/account/favorite-song")
    suspend fun putFavoriteSong(@Body songDTO: SongDTO)

   @PUT("/account/birthday")
   suspend fun putUpdateBirthday(@Body birthday: BirthdayDTO)

   @PUT("/account/name")
   suspend fun putUpdateName(@Body name: NameDTO)

}
