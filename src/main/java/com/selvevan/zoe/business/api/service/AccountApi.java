/*
 * Declares the account-management endpoints as Retrofit suspend calls. Each method's trailing
 * Continuation receives the decoded body, which is Unit for the many calls whose response is
 * ignored, and a failed HTTP status surfaces as an exception in the calling coroutine. Profile
 * fields, photos, notification settings, privacy toggles, credentials, and linked Spotify and
 * Instagram data each have their own route. Some routes are shared by several methods with
 * different body types, so the body type alone decides which settings a call carries.
 */
package com.selvevan.zoe.business.api.service;

import com.selbevan.common.network.SerializeNulls;
import com.selvevan.zoe.model.entity.api.AboutRequest;
import com.selvevan.zoe.model.entity.api.AccessRequest;
import com.selvevan.zoe.model.entity.api.BirthdayRequest;
import com.selvevan.zoe.model.entity.api.EmailPasswordRequest;
import com.selvevan.zoe.model.entity.api.EnabledRequest;
import com.selvevan.zoe.model.entity.api.FavoriteArtistsUpdateRequest;
import com.selvevan.zoe.model.entity.api.FavoriteSongUpdateRequest;
import com.selvevan.zoe.model.entity.api.FilterSettingsRequest;
import com.selvevan.zoe.model.entity.api.FreezeRequest;
import com.selvevan.zoe.model.entity.api.InstagramTokenRequest;
import com.selvevan.zoe.model.entity.api.InterestsRequest;
import com.selvevan.zoe.model.entity.api.KeyRequest;
import com.selvevan.zoe.model.entity.api.LookingForRequest;
import com.selvevan.zoe.model.entity.api.NameRequest;
import com.selvevan.zoe.model.entity.api.NotificationPreviewRequest;
import com.selvevan.zoe.model.entity.api.NotificationScheduleRequest;
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsRequest;
import com.selvevan.zoe.model.entity.api.NotificationSoundRequest;
import com.selvevan.zoe.model.entity.api.PhotoCaptionRequest;
import com.selvevan.zoe.model.entity.api.PhotoResponse;
import com.selvevan.zoe.model.entity.api.PhotosOrderRequest;
import com.selvevan.zoe.model.entity.api.PhotosRequest;
import com.selvevan.zoe.model.entity.api.SasResponse;
import com.selvevan.zoe.model.entity.api.SpotifyConnectRequest;
import com.selvevan.zoe.model.entity.api.SpotifyTokenResponse;
import com.selvevan.zoe.model.entity.api.TravelLocationRequest;
import com.selvevan.zoe.model.entity.api.auth.NotificationToken;
import com.selvevan.zoe.model.entity.api.auth.NotificationTokenResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountApi {

    /**
     * The body is a caller-built string map, and SerializeNulls marks it for null serialization,
     * so a key mapped to null is written as JSON null rather than dropped.
     */
    @SerializeNulls
    @PUT("/account/profile-details")
    Object putProfileDetails(@Body Map<String, String> body,
                             Continuation<? super Unit> continuation);

    @PUT("/account/name")
    Object putName(@Body NameRequest body,
                   Continuation<? super Unit> continuation);

    /**
     * Marked for null serialization, so null fields of the KeyRequest are written out rather than
     * omitted.
     */
    @SerializeNulls
    @PUT("/account/relationship-status")
    Object putRelationshipStatus(@Body KeyRequest body,
                                 Continuation<? super Unit> continuation);

    @PUT("/account/about")
    Object putAbout(@Body AboutRequest body,
                    Continuation<? super Unit> continuation);

    @PUT("/account/photos")
    Object putPhotosOrder(@Body PhotosOrderRequest body,
                          Continuation<? super Unit> continuation);

    /**
     * The photo id fills the {id} segment; for example, id 42 gives /account/photos/42/caption.
     */
    @PUT("/account/photos/{id}/caption")
    Object putPhotoCaption(@Path("id") long id, @Body PhotoCaptionRequest photoCaptionRequest,
                           Continuation<? super Unit> continuation);

    @PUT("/account/looking-for")
    Object putLookingFor(@Body LookingForRequest body,
                         Continuation<? super Unit> continuation);

    @PUT("/account/interests")
    Object putInterests(@Body InterestsRequest body,
                        Continuation<? super Unit> continuation);

    /**
     * Shares /account/search-preferences with putSearchFilters. Only this variant is marked for
     * null serialization, so null fields in TravelLocationRequest go out as JSON null.
     */
    @SerializeNulls
    @PUT("/account/search-preferences")
    Object putTravelLocation(@Body TravelLocationRequest body,
                             Continuation<? super Unit> continuation);

    @PUT("/account/search-preferences")
    Object putSearchFilters(@Body FilterSettingsRequest body,
                            Continuation<? super Unit> continuation);

    @PUT("/account/favorite-song")
    Object putFavoriteSong(@Body FavoriteSongUpdateRequest requestBody,
                           Continuation<? super Unit> continuation);

    @PUT("/account/favorite-artists")
    Object putFavoriteArtists(@Body FavoriteArtistsUpdateRequest body,
                              Continuation<? super Unit> continuation);

    /**
     * The four notification methods all PUT the same route, and which settings change depends only
     * on the request type passed.
     */
    @PUT("/account/notification-settings")
    Object putNotificationSound(@Body NotificationSoundRequest notificationSoundRequest,
                                Continuation<? super Unit> continuation);

    @PUT("/account/notification-settings")
    Object putNotificationPreview(@Body NotificationPreviewRequest dResult,
                                  Continuation<? super Unit> continuation);

    @PUT("/account/notification-settings")
    Object putNotificationSchedule(@Body NotificationScheduleRequest dResult,
                                   Continuation<? super Unit> continuation);

    @PUT("/account/notification-settings")
    Object putNotificationScheduleSettings(@Body NotificationScheduleSettingsRequest dResult,
                                           Continuation<? super Unit> continuation);

    /**
     * Takes no body and no path id, so the request names no account explicitly.
     */
    @DELETE("/account")
    Object deleteAccount(
            Continuation<? super Unit> continuation);

    @PUT("/account/freeze")
    Object putFreezeAccount(
            @Body FreezeRequest body,
            Continuation<? super Unit> continuation);

    /**
     * Private mode, hide-age and hide-distance all send an EnabledRequest, and the route alone
     * decides which flag it sets.
     */
    @PUT("/account/private-mode")
    Object putPrivateMode(@Body EnabledRequest body,
                          Continuation<? super Unit> continuation);

    @DELETE("/account/photos/{id}")
    Object deletePhoto(@Path("id") long id,
                       Continuation<? super Unit> continuation);

    /**
     * The {id} segment is bound from zoeId; for example, 7 gives /account/photos/private-access/7,
     * and the AccessRequest body carries the access details.
     */
    @POST("/account/photos/private-access/{id}")
    Object postPrivatePhotoAccess(@Path("id") long zoeId,
                                  @Body AccessRequest body,
                                  Continuation<? super Unit> continuation);

    @PUT("/account/hide-age")
    Object putHideMyAge(@Body EnabledRequest body,
                        Continuation<? super Unit> continuation);

    @PUT("/account/hide-distance")
    Object putHideMyDistance(@Body EnabledRequest body,
                             Continuation<? super Unit> continuation);

    /**
     * Email and password travel together in one body to the credentials route.
     */
    @PUT("/account/credentials")
    Object putAccountCredentials(@Body EmailPasswordRequest body,
                                 Continuation<? super Unit> continuation);

    /**
     * Unlike most updates here, this call decodes a SpotifyTokenResponse instead of Unit.
     */
    @PUT("/account/spotify")
    Object putSpotifyData(@Body SpotifyConnectRequest body,
                          Continuation<? super SpotifyTokenResponse> continuation);

    @DELETE("/account/spotify")
    Object deleteSpotifyData(
            Continuation<? super Unit> continuation);

    /**
     * Add, delete and list notification tokens all decode a NotificationTokenResponse; delete
     * picks the token by the device id string in the path.
     */
    @POST("/account/notification-tokens")
    Object postAddNotificationToken(@Body NotificationToken body,
                                    Continuation<? super NotificationTokenResponse> continuation);

    @DELETE("/account/notification-tokens/{deviceId}")
    Object deleteNotificationToken(@Path("deviceId") String deviceId,
                                   Continuation<? super NotificationTokenResponse> continuation);

    @GET("/account/notification-tokens")
    Object getNotificationsTokens(
            Continuation<? super NotificationTokenResponse> continuation);

    @PUT("/account/instagram")
    Object putInstagramToken(@Body InstagramTokenRequest body,
                             Continuation<? super Unit> continuation);

    @DELETE("/account/instagram")
    Object deleteInstagramToken(
            Continuation<? super Unit> continuation);

    @PUT("/account/birthday")
    Object putUpdateBirthday(@Body BirthdayRequest body,
                             Continuation<? super Unit> continuation);

    /**
     * This path and postPhoto's have no leading slash, so Retrofit resolves both under the base
     * URL's path, whereas the slashed routes resolve from the host root.
     */
    @GET("account/photos/pre-signed-url")
    Object getSas(
            Continuation<? super SasResponse> continuation);

    @POST("account/photos")
    Object postPhoto(@Body PhotosRequest photoRequest,
                     Continuation<? super PhotoResponse> continuation);
}
