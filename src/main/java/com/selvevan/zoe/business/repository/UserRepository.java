/*
 * Account, sign-in and profile operations. Nearly all methods are Kotlin suspend calls: the result
 * comes back through the continuation, and a Unit result reports only completion or failure.
 * Sign-up and the two sign-in paths return response objects, verification photos are fetched and
 * uploaded to a full URL, and many single settings each get their own request type.
 * storeSignedUpUser and logOut are the only non-suspend methods, and logOut signals completion
 * through a callback.
 */
package com.selvevan.zoe.business.repository;

import com.selbevan.api.profile.SocialsDTO;
import com.selvevan.zoe.model.entity.api.AboutRequest;
import com.selvevan.zoe.model.entity.api.BirthdayRequest;
import com.selvevan.zoe.model.entity.api.EmailPasswordRequest;
import com.selvevan.zoe.model.entity.api.EmailRequest;
import com.selvevan.zoe.model.entity.api.EnabledRequest;
import com.selvevan.zoe.model.entity.api.FilterSettingsRequest;
import com.selvevan.zoe.model.entity.api.FreezeRequest;
import com.selvevan.zoe.model.entity.api.InterestsRequest;
import com.selvevan.zoe.model.entity.api.KeyRequest;
import com.selvevan.zoe.model.entity.api.LookingForRequest;
import com.selvevan.zoe.model.entity.api.NameRequest;
import com.selvevan.zoe.model.entity.api.NotificationPreviewRequest;
import com.selvevan.zoe.model.entity.api.NotificationScheduleRequest;
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsRequest;
import com.selvevan.zoe.model.entity.api.NotificationSoundRequest;
import com.selvevan.zoe.model.entity.api.PasswordChangeRequest;
import com.selvevan.zoe.model.entity.api.TravelLocationRequest;
import com.selvevan.zoe.model.entity.api.VerificationPhotosResponse;
import com.selvevan.zoe.model.entity.api.VerificationRequest;
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpRequest;
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpResponse;
import com.selvevan.zoe.model.entity.api.auth.NotificationToken;
import com.selvevan.zoe.model.entity.api.auth.NotificationTokenResponse;
import com.selvevan.zoe.model.entity.api.auth.signin.LogInEmailResponse;
import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;

import retrofit2.http.Url;

public interface UserRepository {

    Object signUpWithEmail(EmailSignUpRequest request, Continuation<? super EmailSignUpResponse> continuation);

    /**
     * Email and Facebook sign-in take the same four strings, a token, a locale, a device name and
     * a device id, and differ only in their response type.
     */
    Object signInWithEmail(String token, String locale, String deviceName, String deviceId, Continuation<? super LogInEmailResponse> continuation);

    Object signInWithFacebook(String token, String locale, String deviceName, String deviceId, Continuation<? super LogInFacebookResponse> continuation);

    /**
     * Synchronous; takes the id, name, photo URL and token of a signed-up user as plain values
     * rather than a response object.
     */
    void storeSignedUpUser(int id, String name, String photoUrl, String token);

    Object sendVerification(VerificationRequest request, Continuation<? super Unit> continuation);

    Object getVerificationImages(Continuation<? super VerificationPhotosResponse> continuation);

    Object uploadVerificationPhoto(@Url String url, RequestBody body, Continuation<? super Unit> continuation);

    Object updateAbout(AboutRequest request, Continuation<? super Unit> continuation);

    Object updateName(NameRequest request, Continuation<? super Unit> continuation);

    Object updateBirthday(BirthdayRequest request, Continuation<? super Unit> continuation);

    Object updateLookingFor(LookingForRequest request, Continuation<? super Unit> continuation);

    Object updateTravelLocation(TravelLocationRequest request, Continuation<? super Unit> continuation);

    Object updateInterests(InterestsRequest request, Continuation<? super Unit> continuation);

    /**
     * changePrivateMode, changeHideMyAge and changeHideMyDistance all take an EnabledRequest, so
     * one request type serves all three switches.
     */
    Object changePrivateMode(EnabledRequest request, Continuation<? super Unit> continuation);

    /**
     * Unlike most updates here, takes three plain strings instead of a request object.
     */
    Object addAdditionalInfo(String jobTitle, String company, String school, Continuation<? super Unit> continuation);

    Object updateRelationshipStatus(KeyRequest request, Continuation<? super Unit> continuation);

    Object changeHideMyAge(EnabledRequest request, Continuation<? super Unit> continuation);

    Object changeHideMyDistance(EnabledRequest request, Continuation<? super Unit> continuation);

    /**
     * getFcmTokens, addNotificationToken and removeNotificationToken each return a
     * NotificationTokenResponse; removal takes only the token string.
     */
    Object getFcmTokens(Continuation<? super NotificationTokenResponse> continuation);

    Object addNotificationToken(NotificationToken request, Continuation<? super NotificationTokenResponse> continuation);

    Object removeNotificationToken(String token, Continuation<? super NotificationTokenResponse> continuation);

    Object updateSearchFilters(FilterSettingsRequest request, Continuation<? super Unit> continuation);

    Object updateEmailPassword(EmailPasswordRequest request, Continuation<? super Unit> continuation);

    Object changeNotificationSchedule(NotificationScheduleRequest request, Continuation<? super Unit> continuation);

    Object changeNotificationPreview(NotificationPreviewRequest request, Continuation<? super Unit> continuation);

    Object changeNotificationSound(NotificationSoundRequest request, Continuation<? super Unit> continuation);

    Object changeNotificationScheduleSettings(NotificationScheduleSettingsRequest request, Continuation<? super Unit> continuation);

    Object changePassword(PasswordChangeRequest request, Continuation<? super Unit> continuation);

    Object freezeAccount(FreezeRequest request, Continuation<? super Unit> continuation);

    /**
     * Two overloads: one takes an EmailRequest, the other takes no argument besides the
     * continuation.
     */
    Object resetPassword(EmailRequest request, Continuation<? super Unit> continuation);

    Object resetPassword(Continuation<? super Unit> continuation);

    Object deleteAccount(Continuation<? super Unit> continuation);

    /**
     * Takes settings as a map of string keys to string values rather than a typed request.
     */
    Object updateProfileDetails(Map<String, String> accountSettings, Continuation<? super Unit> continuation);

    Object updateSocials(SocialsDTO socials, Continuation<? super Unit> continuation);

    /**
     * Not a suspend call: completion is reported by invoking the given Function0, which returns
     * Unit.
     */
    void logOut(Function0<Unit> completion);
}
