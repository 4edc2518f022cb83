/*
 * Sends the app's sign-in, sign-up, profile, settings, notification-token, password, verification
 * and account calls to the server APIs. Most methods hand one request to one API method and return
 * its result. Only three methods touch local state: storeSignedUpUser writes the user into
 * preferences, updateTravelLocation copies the place into the stored profile after the server
 * call, and logOut clears preferences and signs out of Branch, Firebase and Facebook.
 */
package com.selvevan.zoe.business.repository

import com.google.firebase.auth.FirebaseAuth
import com.selbevan.api.profile.ProfileApi
import com.selbevan.api.profile.SocialsDTO
import com.selbevan.core.database.dao.MyProfileDao
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.business.api.service.AccountApi
import com.selvevan.zoe.business.api.service.PasswordApi
import com.selvevan.zoe.business.api.service.SignInApi
import com.selvevan.zoe.business.api.service.SignUpApi
import com.selvevan.zoe.business.api.service.VerificationApi
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.AboutRequest
import com.selvevan.zoe.model.entity.api.BirthdayRequest
import com.selvevan.zoe.model.entity.api.EmailPasswordRequest
import com.selvevan.zoe.model.entity.api.EmailRequest
import com.selvevan.zoe.model.entity.api.EnabledRequest
import com.selvevan.zoe.model.entity.api.FilterSettingsRequest
import com.selvevan.zoe.model.entity.api.FreezeRequest
import com.selvevan.zoe.model.entity.api.InterestsRequest
import com.selvevan.zoe.model.entity.api.KeyRequest
import com.selvevan.zoe.model.entity.api.LookingForRequest
import com.selvevan.zoe.model.entity.api.NameRequest
import com.selvevan.zoe.model.entity.api.NotificationPreviewRequest
import com.selvevan.zoe.model.entity.api.NotificationScheduleRequest
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsRequest
import com.selvevan.zoe.model.entity.api.NotificationSoundRequest
import com.selvevan.zoe.model.entity.api.PasswordChangeRequest
import com.selvevan.zoe.model.entity.api.TravelLocationRequest
import com.selvevan.zoe.model.entity.api.VerificationRequest
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpRequest
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpResponse
import com.selvevan.zoe.model.entity.api.auth.NotificationToken
import com.selvevan.zoe.model.entity.api.auth.signin.LogInEmailRequest
import com.selvevan.zoe.model.entity.api.auth.signin.LogInEmailResponse
import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookRequest
import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookResponse
import com.selvevan.zoe.model.entity.api.auth.signin.LogInInstagramAdditionalInfoRequest
import io.branch.referral.Branch
import io.branch.referral.PrefHelper
import okhttp3.RequestBody

/**
 * Thin layer over the API services and the locally stored sign-in state and profile. Nothing here
 * catches errors, so API failures reach the caller unchanged.
 */
class UserRepositoryImpl(
    val signInApi: SignInApi,
    val signUpApi: SignUpApi,
    val accountApi: AccountApi,
    val passwordApi: PasswordApi,
    val verificationApi: VerificationApi,
    val preferences: Preferences,
    val firebaseAuth: FirebaseAuth,
    val facebookManager: FacebookManager,
    val profileApi: ProfileApi,
    val myProfileDao: MyProfileDao
) : UserRepository {

    /**
     * Packs the four arguments into a LogInFacebookRequest in the order given and returns the
     * server's response unchanged; nothing is stored locally here.
     */
    override suspend fun signInWithFacebook(
        facebookId: String, accessToken: String, registrationId: String, language: String
    ): LogInFacebookResponse =
        signInApi.getPostLogInByFacebook(
            LogInFacebookRequest(
                facebookId, accessToken, registrationId, language
            )
        )


    /**
     * Same shape as the Facebook sign-in, with email and password in the request; the response is
     * returned as is and nothing is written to preferences.
     */
    override suspend fun signInWithEmail(
        email: String, password: String, registrationId: String, language: String
    ): LogInEmailResponse =
        signInApi.getPostLogInByEmail(LogInEmailRequest(email, password, registrationId, language))


    /**
     * The request arrives already built, unlike the sign-in methods, and is sent unchanged.
     */
    override suspend fun signUpWithEmail(signUpRequest: EmailSignUpRequest): EmailSignUpResponse =
        signUpApi.postEmailSignUp(signUpRequest)


    /**
     * Plain, non-suspending write into preferences: userId, userName and accessToken are
     * overwritten on every call, so a null name or facebookId replaces whatever was stored before.
     */
    override fun storeSignedUpUser(userId: Int, name: String?, facebookId: String?, email: String?) {
        preferences.userId = userId
        preferences.userName = name
        preferences.accessToken = facebookId
        // A null email leaves the previously stored address untouched rather than clearing it.
        if (email != null) preferences.userEmail = email
    }

    override suspend fun sendVerification(request: VerificationRequest) {
        verificationApi.postVerificationPhoto(request)
    }

    override suspend fun updateBirthday(request: BirthdayRequest) {
        accountApi.putUpdateBirthday(request)
    }

    override suspend fun updateName(request: NameRequest) {
        accountApi.putName(request)
    }

    /**
     * The server call runs first, so if it throws, the stored profile is left as it was. A null
     * travelLocation sends null latitude and longitude to the DAO.
     */
    override suspend fun updateTravelLocation(request: TravelLocationRequest) {
        accountApi.putTravelLocation(request)
        // The stored profile keeps the place too: the filter reads it back when this screen closes.
        myProfileDao.updateSearchTravelLocation(request.travelLocation?.latitude, request.travelLocation?.longitude)
    }

    override suspend fun updateLookingFor(request: LookingForRequest) {
        accountApi.putLookingFor(request)
    }

    override suspend fun updateRelationshipStatus(request: KeyRequest) {
        accountApi.putRelationshipStatus(request)
    }

    override suspend fun updateAbout(request: AboutRequest) {
        accountApi.putAbout(request)
    }

    /**
     * The map goes to the server as given, so its keys and values must already be in the form the
     * endpoint expects; nothing is checked here.
     */
    override suspend fun updateProfileDetails(request: Map<String, String>) {
        accountApi.putProfileDetails(request)
    }

    override suspend fun updateInterests(request: InterestsRequest) {
        accountApi.putInterests(request)
    }

    /**
     * The return type is inferred from getNotificationsTokens and must still match what
     * UserRepository declares for this override.
     */
    override suspend fun getFcmTokens() = accountApi.getNotificationsTokens()

    override suspend fun addNotificationToken(request: NotificationToken) =
        accountApi.postAddNotificationToken(request)

    /**
     * Takes the bare token string, whereas adding a token takes a NotificationToken object.
     */
    override suspend fun removeNotificationToken(token: String) =
        accountApi.deleteNotificationToken(token)

    override suspend fun getVerificationImages() = verificationApi.getVerificationPhotos()

    override suspend fun updateSearchFilters(request: FilterSettingsRequest) {
        accountApi.putSearchFilters(request)
    }

    override suspend fun changeHideMyAge(request: EnabledRequest) {
        accountApi.putHideMyAge(request)
    }

    override suspend fun changeHideMyDistance(request: EnabledRequest) {
        accountApi.putHideMyDistance(request)
    }

    override suspend fun changeNotificationPreview(request: NotificationPreviewRequest) {
        accountApi.putNotificationPreview(request)
    }

    override suspend fun changeNotificationSound(request: NotificationSoundRequest) {
        accountApi.putNotificationSound(request)
    }

    override suspend fun changeNotificationScheduleSettings(request: NotificationScheduleSettingsRequest) {
        accountApi.putNotificationScheduleSettings(request)
    }

    override suspend fun changeNotificationSchedule(request: NotificationScheduleRequest) {
        accountApi.putNotificationSchedule(request)
    }

    /**
     * Only the server call is made; preferences and the Firebase and Facebook sign-ins are left as
     * they are, which logOut handles.
     */
    override suspend fun deleteAccount() {
        accountApi.deleteAccount()
    }

    /**
     * Not suspending: the steps run in order, and callback, if given, runs only after all of them
     * have returned; an exception in any step skips the rest, callback included.
     */
    override fun logOut(callback: (() -> Unit)?) {
        // When Branch.getInstance() returns null, the Branch step is skipped and the rest of the
        // log-out still runs.
        Branch.getInstance()?.let {
            // Only log out of Branch when an identity has been set. Branch made its PrefHelper
            // before getInstance returned it, so this is that same PrefHelper.
            if (PrefHelper.getInstance(null).identity != PrefHelper.NO_STRING_VALUE) {
                it.logout()
            }
        }
        // Preferences are cleared before the Firebase and Facebook sign-outs, so they are gone
        // even if one of those throws.
        preferences.provider.clear()
        firebaseAuth.signOut()
        facebookManager.logOut()
        callback?.invoke()
    }

    /**
     * The request object is flattened with toMap before sending, so the API receives a map of
     * fields rather than the object itself.
     */
    override suspend fun addAdditionalInfo(
        email: String, name: String, birthday: String
    ) {
        signInApi.getPutAdditionalInfo(
            LogInInstagramAdditionalInfoRequest(email, name, birthday).toMap()
        )
    }

    /**
     * This overload sends no email, unlike the one below that carries an EmailRequest.
     */
    override suspend fun resetPassword() {
        passwordApi.putPasswordReset()
    }

    override suspend fun resetPassword(email: EmailRequest) {
        passwordApi.putPasswordEmailReset(email)
    }

    override suspend fun updateEmailPassword(request: EmailPasswordRequest) {
        accountApi.putAccountCredentials(request)
    }

    /**
     * Goes through profileApi, not accountApi like most updates here.
     */
    override suspend fun updateSocials(socials: SocialsDTO) {
        profileApi.putSocials(socials)
    }

    override suspend fun changePrivateMode(request: EnabledRequest) {
        accountApi.putPrivateMode(request)
    }

    override suspend fun freezeAccount(request: FreezeRequest) {
        accountApi.putFreezeAccount(request)
    }

    override suspend fun changePassword(request: PasswordChangeRequest) {
        passwordApi.putChangePassword(request)
    }

    /**
     * The photo body is sent to whatever URL the caller passes in, not to a fixed endpoint.
     */
    override suspend fun uploadVerificationPhoto(
        url: String, file: RequestBody
    ) {
        verificationApi.putUploadPhoto(url, file)
    }


}
