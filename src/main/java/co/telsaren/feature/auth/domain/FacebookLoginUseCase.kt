/*
 * Completes a Facebook sign-in by exchanging the access token with the backend and saving the
 * returned user locally. It then brings premium state, Firebase auth, push registration, analytics
 * and remote logging in line with that user. The steps run one after another in a single suspend
 * call, so an exception from any step ends the call and the later steps do not run.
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

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class FacebookLoginUseCase(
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

    suspend operator fun invoke(accessToken: String, deviceId: String): AuthResponse {
        val authResponse: AuthResponse = authRepository.signInWithFacebook(
            facebookAccessToken = accessToken,
            deviceId = deviceId,
        )
        profileRepository.storeSignedInUser(
            id = authResponse.id,
            name = authResponse.name,
            token = authResponse.authToken,
            null,
        )
        premiumRepository.checkPremium()
        // Firebase sign-in uses a token fetched from the backend, not the Facebook token.
        firebaseAuth.signInWithToken(
            firebaseRepository.getFirebaseToken().token,
        )
        // Suspends until the push token arrives; a Firebase Messaging failure is thrown out of
        // invoke.
        accountRepository.addNotificationToken(
            deviceId = deviceId,
            token = notificationToken(firebaseMessaging),
        )
        // The analytics identity and the remote logger both take the backend user id.
        eventTracker.setUserIdentity(authResponse.id.toString())
        eventTracker.trackEvent(
            AnalyticsEvent.OnboardingSignUp(
                method = AnalyticsEvent.OnboardingSignUp.Method.Facebook,
            )
        )
        remoteLogger.setup(authResponse.id.value.toInt())
        return authResponse
    }
}

// Suspends until Firebase Messaging delivers the push token or fails.
private suspend fun notificationToken(firebaseMessaging: FirebaseMessaging): String =
    suspendCancellableCoroutine { continuation ->
        firebaseMessaging.token.addOnSuccessListener {
            // Resumes with the token string, which becomes the registered notification token.
            continuation.resume(it)
        }
        // A task either succeeds or fails, so only one of the two listeners resumes the
        // continuation.
        firebaseMessaging.token.addOnFailureListener {
            continuation.resumeWithException(it)
        }
    }
