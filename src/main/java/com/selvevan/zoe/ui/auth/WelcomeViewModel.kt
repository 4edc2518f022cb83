/*
 * Runs the Facebook sign-in flow for the welcome screen and turns its outcome into screen state
 * and one-off events. The chain exchanges the Facebook token with the backend, stores the returned
 * user, signs into Firebase, registers a notification token and sets up analytics and remote
 * logging, in that order. Every state is posted to stateController. Success starts the premium
 * check and opens the dashboard, while errors publish an error event. A map from legal-link string
 * resources to click actions lets the screen open the terms or privacy page.
 */
package com.selvevan.zoe.ui.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.selvevan.zoe.R
import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.FirebaseRepository
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.ApplicationProperties
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.api.auth.NotificationToken
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

class WelcomeViewModel(
    private val userRepository: UserRepository,
    private val applicationProperties: ApplicationProperties,
    private val firebaseRepository: FirebaseRepository,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseInstanceId: FirebaseInstanceId,
    private val eventTracker: EventTracker,
    private val remoteLogger: RemoteLogger,
    private val premiumCheckHelper: PremiumCheckHelper
) : ZoeViewModel() {

    /**
     * One-off navigation and error signals for the view, kept separate from the state stream.
     */
    val events = EventLiveData<WelcomeEvents>()

    fun facebookApiLogIn(facebookAccessToken: String, deviceId: String = "", device: String = "") =
        launch {
            // Runs the sign-in chain and forwards every produced state to the UI
            produceState {
                // Sends the current app language and device details along with the token. The
                // returned id, name and access token feed every later step.
                val response = userRepository.signInWithFacebook(
                    facebookAccessToken,
                    applicationProperties.language,
                    deviceId,
                    device
                )
                // If a later step fails, the error branch below logs the user stored here out again.
                userRepository.storeSignedUpUser(response.id, response.name, response.accessToken, null)

                // Signs into Firebase only after the backend user has been stored, using a token
                // fetched through firebaseRepository.
                firebaseAuth.signInWithToken(firebaseRepository.getFirebaseToken().token)
                // Pairs the device id with the Firebase instance's notification token.
                userRepository.addNotificationToken(NotificationToken(deviceId, firebaseInstanceId.notificationToken()))
                eventTracker.afterUserIdSetup(response.id)
                eventTracker.userProfileRegistered()
                remoteLogger.setup(response.id)
                // Becomes the value carried by the Success state.
                response
            }.consumeEach { state ->
                stateController.postValue(state)
                if (state is State.Success) {
                    // Starts the premium check before the dashboard event, so it is already
                    // running when navigation happens.
                    premiumCheckHelper.startCheck()
                    events.publish(WelcomeEvents.OpenDashboard)
                } else if (state is State.Error) {
                    // Frozen users stay signed in, so that the freeze screen can unfreeze them.
                    if (state.zoeApiError !is ZoeApiError.FrozenUser) userRepository.logOut(null)
                    events.publish(WelcomeEvents.LogInFacebookApiError(state.zoeApiError))
                }
            }
        }

    /**
     * Keys are string resource ids. Each Runnable tracks the click, then asks the view to open the
     * matching configured URL.
     */
    val spannableSource =
        hashMapOf<Int, Runnable>(
            R.string.terms_of_service to Runnable {
                eventTracker.trackSimple("terms_of_service_clicked")
                events.publish(WelcomeEvents.OpenWebView(applicationProperties.termsOfUseUrl))
            },
            R.string.privacy_policy to Runnable {
                eventTracker.trackSimple("privacy_policy_clicked")
                events.publish(WelcomeEvents.OpenWebView(applicationProperties.privacyPolicyUrl))
            }
        )

    sealed class WelcomeEvents {
        object OpenDashboard : WelcomeEvents()
        data class OpenWebView(val url: String) : WelcomeEvents()
        data class LogInFacebookApiError(val zoeApiError: ZoeApiError) : WelcomeEvents()
    }

    val userUnderage = "E_USER_UNDERAGE"
    val userUnauthorized = "E_UNAUTHORIZED"
    val userFbPermission = "E_FB_PERMISSION"
    val deviceSuspended = "E_SUSPENDED_DEVICE"
}
