/*
 * Declares the Retrofit endpoints for the signed-in account: photos and their private access,
 * notification tokens and settings, profile fields, credentials, freezing and deletion. Each
 * method takes a trailing Continuation, so it is a Kotlin suspend function whose result type is
 * the Continuation's type argument. Unit means the response body is ignored. Path variables are
 * filled from @Path arguments, and request bodies come from the @Body object, serialized by
 * whichever converter the Retrofit instance was built with.
 */
package unnamed;

import com.selbevan.api.profile.ProfilePhotoDTO;
import com.selvevan.zoe.model.entity.api.AboutRequest;
import com.selvevan.zoe.model.entity.api.AccessRequest;
import com.selvevan.zoe.model.entity.api.BirthdayRequest;
import com.selvevan.zoe.model.entity.api.EmailPasswordRequest;
import com.selvevan.zoe.model.entity.api.FreezeRequest;
import com.selvevan.zoe.model.entity.api.InterestsRequest;
import com.selvevan.zoe.model.entity.api.KeyRequest;
import com.selvevan.zoe.model.entity.api.LookingForRequest;
import com.selvevan.zoe.model.entity.api.NameRequest;
import com.selvevan.zoe.model.entity.api.NotificationPreviewRequest;
import com.selvevan.zoe.model.entity.api.NotificationScheduleRequest;
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsRequest;
import com.selvevan.zoe.model.entity.api.NotificationSoundRequest;
import com.selvevan.zoe.model.entity.api.PhotoCaptionRequest;
import com.selvevan.zoe.model.entity.api.PhotosOrderRequest;
import com.selvevan.zoe.model.entity.api.PhotosRequest;
import com.selvevan.zoe.model.entity.api.PrivateDataConsentRequest;
import com.selvevan.zoe.model.entity.api.SasResponse;
import com.selvevan.zoe.model.entity.api.TravelLocationRequest;
import com.selvevan.zoe.model.entity.api.auth.NotificationToken;
import com.selvevan.zoe.model.entity.api.auth.NotificationTokenResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountApi2 {
    /**
     * Sends the AccessRequest to the private-access path for the given id and returns nothing on
     * success.
     */
    @POST("/account/photos/private-access/{id}")
    Object grantPrivateAccess(@Path("id") long j, @Body AccessRequest accessPhotoRequest, Continuation<? super Unit> continuation);

    /**
     * Removes the token registered for one device, keyed by deviceId in the path, and returns a
     * NotificationTokenResponse, as the get and register calls below also do.
     */
    @DELETE("/account/notification-tokens/{deviceId}")
    Object deleteNotificationToken(@Path("deviceId") String str, Continuation<? super NotificationTokenResponse> continuation);

    @GET("/account/notification-tokens")
    Object getNotificationTokens(Continuation<? super NotificationTokenResponse> continuation);

    @POST("/account/notification-tokens")
    Object registerNotificationToken(@Body NotificationToken notificationToken, Continuation<? super NotificationTokenResponse> continuation);

    /**
     * Takes no argument besides the continuation, so the request carries no body.
     */
    @DELETE("/account")
    Object deleteAccount(Continuation<? super Unit> continuation);

    @FlaggedRequest
    @PUT("/account/profile-details")
    Object updateProfileDetails(@Body Map<String, String> map, Continuation<? super Unit> continuation);

    @FlaggedRequest
    @PUT("/account/relationship-status")
    Object updateRelationshipStatus(@Body KeyRequest keyRequest, Continuation<? super Unit> continuation);

    @FlaggedRequest
    @PUT("/account/search-preferences")
    Object updateSearchPreferences(@Body TravelLocationRequest travelLocationRequest, Continuation<? super Unit> continuation);

    @PUT("/account/private-data-consent")
    Object updatePrivateDataConsent(@Body PrivateDataConsentRequest privateDataConsentRequest, Continuation<? super Unit> continuation);

    @PUT("/account/name")
    Object updateName(@Body NameRequest nameRequest, Continuation<? super Unit> continuation);

    @PUT("/account/freeze")
    Object updateFreeze(@Body FreezeRequest freezeRequest, Continuation<? super Unit> continuation);

    /**
     * This method and the three below it all PUT to the same path and differ only in their request
     * type, so each call sends just the fields its own type serializes.
     */
    @PUT("/account/notification-settings")
    Object updateNotificationSchedule(@Body NotificationScheduleRequest notificationScheduleRequest, Continuation<? super Unit> continuation);

    @PUT("/account/notification-settings")
    Object updateNotificationSound(@Body NotificationSoundRequest notificationSoundRequest, Continuation<? super Unit> continuation);

    @PUT("/account/notification-settings")
    Object updateNotificationSettings(@Body NotificationScheduleSettingsRequest notificationScheduleAudioRequest, Continuation<? super Unit> continuation);

    @PUT("/account/notification-settings")
    Object updateNotificationPreview(@Body NotificationPreviewRequest notificationPreviewRequest, Continuation<? super Unit> continuation);

    @PUT("/account/birthday")
    Object updateBirthday(@Body BirthdayRequest birthdayRequest, Continuation<? super Unit> continuation);

    @PUT("/account/interests")
    Object updateInterests(@Body InterestsRequest interestsRequest, Continuation<? super Unit> continuation);

    @PUT("/account/looking-for")
    Object updateLookingFor(@Body LookingForRequest lookingForRequest, Continuation<? super Unit> continuation);

    @PUT("/account/about")
    Object updateAbout(@Body AboutRequest aboutRequest, Continuation<? super Unit> continuation);

    @PUT("/account/credentials")
    Object updateCredentials(@Body EmailPasswordRequest emailPasswordRequest, Continuation<? super Unit> continuation);

    /**
     * Deletes one photo by its numeric id.
     */
    @DELETE("/account/photos/{id}")
    Object deletePhoto(@Path("id") long j, Continuation<? super Unit> continuation);

    /**
     * PUT on the photos collection itself, carrying the new order in PhotosOrderRequest.
     */
    @PUT("/account/photos")
    Object reorderPhotos(@Body PhotosOrderRequest photoOrderRequest, Continuation<? super Unit> continuation);

    /**
     * This path and the next have no leading slash, so Retrofit resolves them against the base
     * URL's path rather than the host root as it does for the others. This call returns a
     * SasResponse.
     */
    @GET("account/photos/pre-signed-url")
    Object getPhotoUploadUrl(Continuation<? super SasResponse> continuation);

    /**
     * Creates a photo from PhotosRequest and returns the server's ProfilePhotoDTO for it.
     */
    @POST("account/photos")
    Object uploadPhoto(@Body PhotosRequest photoCreateRequest, Continuation<? super ProfilePhotoDTO> continuation);

    /**
     * Updates the caption of the photo named by id.
     */
    @PUT("/account/photos/{id}/caption")
    Object updatePhotoCaption(@Path("id") long j, @Body PhotoCaptionRequest photoCaptionRequest, Continuation<? super Unit> continuation);
}
