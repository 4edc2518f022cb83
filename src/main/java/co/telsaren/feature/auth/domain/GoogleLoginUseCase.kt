/*
 * Signs a user in with a Google access token, then runs the follow-up setup in sequence: storing
 * the signed-in user, checking premium status, Firebase sign-in, registering the push token,
 * analytics identity and remote logging. The AuthResponse is returned only after every step
 * finishes, and any exception stops the remaining steps and reaches the caller instead.
 */
package co.telsaren.feature.auth.domain

import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.data.FirebaseRepository
import com.selbevan.core.data.PremiumRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.AuthResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker

class GoogleLoginUseCase(
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
    private val firebaseRepository: FirebaseRepository,
    private val profileRepository: ProfileRepository,
    private val premiumRepository: PremiumRepository,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseMessaging: FirebaseMessaging,
    private val remoteLogger: RemoteLogger,
    private val eventTracker: EventTracker,
) {
    /**
     * deviceId is used both for the sign-in call and as the device under which the notification
     * token is registered.
     */
    suspend operator fun invoke(accessToken: String, deviceId: String): AuthResponse {
        return authRepository.signInWithGoogle(accessToken, deviceId).also { authResponse ->
            profileRepository.storeSignedInUser(
                id = authResponse.id,
                name = authResponse.name,
                token = authResponse.authToken,
                email = null,
            )
            premiumRepository.checkPremium()
            // The Firebase token comes from a separate repository call, not from the Google
            // sign-in response.
            val token = firebaseRepository.getFirebaseToken().token
            firebaseAuth.signInWithToken(token)
            // This suspends until the messaging token arrives, or throws if fetching it fails.
            accountRepository.addNotificationToken(
                deviceId,
                firebaseMessaging.notificationToken(),
            )
            eventTracker.setUserIdentity(authResponse.id.toString())
            eventTracker.trackEvent(AnalyticsEvent.OnboardingSignUp(AnalyticsEvent.OnboardingSignUp.Method.Google))
            remoteLogger.setup(authResponse.id.value.toInt())
        }
    }
}
