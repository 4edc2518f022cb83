/*
 * Declares the preference-screen events. The nested OpenScreen subtypes each name a destination:
 * objects where no data is needed and classes where arguments travel along. ApiError and Toast sit
 * beside OpenScreen.
 */
package com.selvevan.zoe.ui.preferences

import com.spotify.sdk.android.auth.AuthorizationRequest
import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class PreferencesEvent {
    /**
     * Being sealed lets a `when` handle every navigation event with one `is OpenScreen` branch.
     */
    sealed class OpenScreen : PreferencesEvent() {
        object Account : OpenScreen()
        object Photos : OpenScreen()
        object PersonalInfo : OpenScreen()
        object PrivatePhotosAccess : OpenScreen()
        class About(val defaultValue: String?, val canBeEmpty: Boolean) : OpenScreen()
        object Filter : OpenScreen()
        /**
         * Carries the Spotify AuthorizationRequest that the connect step starts from.
         */
        data class ConnectSpotify(val request: AuthorizationRequest) : OpenScreen()
        object Spotify : OpenScreen()
        object ConnectInstagram : OpenScreen()
        object Instagram : OpenScreen()
        data class ProfileVerification(val uploadPhoto: Boolean) : OpenScreen()
        object Premium : OpenScreen()
    }

    data class ApiError(val zoeApiError: ZoeApiError) : PreferencesEvent()

    data class Toast(val message: String) : PreferencesEvent()
}
