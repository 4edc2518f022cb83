/*
 * Declares the Retrofit routes for the signed-in user's account: photo upload and ordering,
 * profile fields, search and privacy settings, notification tokens and settings, freeze and
 * deletion. Each is a suspend call to run from a coroutine, and since none returns a Response
 * wrapper, a non-2xx reply is raised as an HttpException while bodies decode straight into the
 * declared types.
 */
package com.selvevan.zoe.business.api.service

import com.selbevan.api.profile.ProfilePhotoResponseDTO
import com.selbevan.common.network.SerializeNulls
import com.selvevan.zoe.model.entity.api.AboutRequest
import com.selvevan.zoe.model.entity.api.AccessRequest
import com.selvevan.zoe.model.entity.api.BirthdayRequest
import com.selvevan.zoe.model.entity.api.EmailPasswordRequest
import com.selvevan.zoe.model.entity.api.EnabledRequest
import com.selvevan.zoe.model.entity.api.FreezeRequest
import com.selvevan.zoe.model.entity.api.InterestsRequest
import com.selvevan.zoe.model.entity.api.KeyRequest
import com.selvevan.zoe.model.entity.api.LookingForRequest
import com.selvevan.zoe.model.entity.api.NameRequest
import com.selvevan.zoe.model.entity.api.NotificationPreviewRequest
import com.selvevan.zoe.model.entity.api.NotificationSoundRequest
import com.selvevan.zoe.model.entity.api.PhotoCaptionRequest
import com.selvevan.zoe.model.entity.api.PhotosOrderRequest
import com.selvevan.zoe.model.entity.api.PhotosRequest
import com.selvevan.zoe.model.entity.api.PrivateDataConsentRequest
import com.selvevan.zoe.model.entity.api.SasResponse
import com.selvevan.zoe.model.entity.api.TravelLocationRequest
import com.selvevan.zoe.model.entity.api.auth.NotificationToken
import com.selvevan.zoe.model.entity.api.auth.NotificationTokenResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountApiLegacy {

    /**
     * This path and the one below have no leading slash, so Retrofit resolves them relative to the
     * base URL's path, while the slash-prefixed paths resolve from the host root.
     */
    @GET("account/photos/pre-signed-url")
    suspend fun getSas(): SasResponse

    @POST("account/photos")
    suspend fun postPhoto(@Body photoRequest: PhotosRequest): ProfilePhotoResponseDTO

    @DELETE("/account/photos/{id}")
    suspend fun deletePhoto(@Path("id") id: Long)

    /**
     * The {id} segment carries another user's id rather than a photo id, which is why the Kotlin
     * parameter is named userId.
     */
    @POST("/account/photos/private-access/{id}")
    suspend fun postPrivatePhotoAccess(@Path("id") userId: Long, @Body request: AccessRequest)

    /**
     * Sends the whole photo order in one PUT to the collection path that postPhoto reaches with
     * POST.
     */
    @PUT("/account/photos")
    suspend fun putPhotosOrder(@Body photoOrderRequest: PhotosOrderRequest)

    @PUT("/account/photos/{id}/caption")
    suspend fun putPhotoCaption(@Path("id") id: Long,@Body photoCaptionRequest: PhotoCaptionRequest)

    @PUT("/account/name")
    suspend fun putName(@Body nameRequest: NameRequest)

    @PUT("/account/about")
    suspend fun putAbout(@Body aboutRequest: AboutRequest)

    @PUT("/account/looking-for")
    suspend fun putLookingFor(@Body lookingFor: LookingForRequest)

    @SerializeNulls
    @PUT("/account/search-preferences")
    suspend fun putTravelLocation(@Body body: TravelLocationRequest)

    @PUT("/account/interests")
    suspend fun putInterests(@Body interestsRequest: InterestsRequest)

    @SerializeNulls
    @PUT("/account/relationship-status")
    suspend fun putRelationshipStatus(@Body body: KeyRequest)

    @DELETE("/account")
    suspend fun deleteAccount()

    @PUT("/account/credentials")
    suspend fun putAccountCredentials(@Body body: EmailPasswordRequest)

    /**
     * These three deprecated toggles each send the same EnabledRequest body, differing only in
     * path.
     */
    @Deprecated("use new settings")
    @PUT("/account/private-mode")
    suspend fun putPrivateMode(@Body enabled: EnabledRequest)

    @Deprecated("use new settings")
    @PUT("/account/hide-distance")
    suspend fun putHideMyDistance(@Body enabled: EnabledRequest)

    @Deprecated("use new settings")
    @PUT("/account/hide-age")
    suspend fun putHideMyAge(@Body enabled: EnabledRequest)

    /**
     * Shares its path and verb with putNotificationSound, so only the body type tells the two
     * updates apart.
     */
    @PUT("/account/notification-settings")
    suspend fun putNotificationPreview(@Body body: NotificationPreviewRequest)

    @POST("/account/notification-tokens")
    suspend fun postAddNotificationToken(@Body request: NotificationToken): NotificationTokenResponse

    /**
     * The token is addressed by device id, and the reply has the same NotificationTokenResponse
     * type that the add and list calls return.
     */
    @DELETE("/account/notification-tokens/{deviceId}")
    suspend fun deleteNotificationToken(@Path("deviceId") deviceId: String): NotificationTokenResponse

    @GET("/account/notification-tokens")
    suspend fun getNotificationsTokens(): NotificationTokenResponse

    @PUT("/account/notification-settings")
    suspend fun putNotificationSound(@Body body: NotificationSoundRequest)

    @PUT("/account/freeze")
    suspend fun putFreezeAccount(@Body body: FreezeRequest)

    @PUT("/account/birthday")
    suspend fun putUpdateBirthday(@Body body: BirthdayRequest)

    /**
     * Takes a free-form map of string keys and values instead of a typed request, so the field
     * names are not checked at compile time.
     */
    @SerializeNulls
    @PUT("/account/profile-details")
    suspend fun putProfileDetails(@Body body: Map<String,String>)

    @PUT("/account/private-data-consent")
    suspend fun putPrivateDataConsent(@Body body: PrivateDataConsentRequest)
}
