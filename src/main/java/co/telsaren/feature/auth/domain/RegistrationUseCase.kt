/*
 * Registers a new user by email from onboarding data, then signs them in across services. The
 * invoke operator reads the email, name and password from the onboarding data source, signs them,
 * and calls the sign-up endpoint. The returned account id and token are stored as the signed-in
 * user. It then fetches a Firebase token and waits for a custom-token sign-in, registers this
 * device's notification token, tags analytics with the account id and records the sign-up, and
 * sets up remote logging. The steps run in sequence, so an exception from any call skips the steps
 * after it.
 */
package co.telsaren.feature.auth.domain

import co.telsaren.core.OnboardingDataSource
import com.selbevan.core.Signature
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.data.FirebaseRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.logger.remote.RemoteLogger
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.extensions.zulu
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RegistrationUseCase(
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
    private val firebaseRepository: FirebaseRepository,
    private val profileRepository: ProfileRepository,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseMessaging: FirebaseMessaging,
    private val onboardingDataSource: OnboardingDataSource,
    private val applicationProperties: ApplicationProperties,
    private val signature: Signature,
    private val remoteLogger: RemoteLogger,
    private val eventTracker: EventTracker
) {

    suspend operator fun invoke(
        deviceId: String,
        birthday: Date?
    ) {
        // If any required field is missing, the call returns quietly: nothing is sent and no error
        // is raised.
        if (
            onboardingDataSource.email == null ||
            onboardingDataSource.name == null ||
            onboardingDataSource.password == null ||
            birthday == null
        ) return

        // These non-null assertions rely on the guard above having returned on null.
        val email = onboardingDataSource.email!!
        val name = onboardingDataSource.name!!
        val password = onboardingDataSource.password!!
        val birthday = birthday.zulu!!
        val language = applicationProperties.language
        // The signature covers the same name, email and password that are sent below.
        val signature = signature.getSignUpSignature(name, email, password)

        val account = authRepository.signUpWithEmail(
            email = email,
            name = name,
            password = password,
            birthday = birthday,
            locale = language,
            deviceId = deviceId,
            signature = signature
        )

        // The id and token come from the sign-up response, so the user is stored only after the
        // account exists.
        profileRepository.storeSignedInUser(
            id = account.id,
            name = name,
            token = account.authToken,
            email = email
        )

        val firebaseToken = firebaseRepository.getFirebaseToken()
        firebaseAuth.signInWithToken(firebaseToken.token)

        val token = firebaseMessaging.notificationToken()
        accountRepository.addNotificationToken(
            deviceId = deviceId,
            token = token
        )

        val userId = account.id.toString()
        // The identity is set before the event is tracked, so the event follows the identity call.
        eventTracker.setUserIdentity(userId)
        eventTracker.trackEvent(AnalyticsEvent.OnboardingSignUp(AnalyticsEvent.OnboardingSignUp.Method.Email))

        remoteLogger.setup(account.id.value.toInt())
    }

}

// Suspends until the custom token sign-in has completed.
suspend fun FirebaseAuth.signInWithToken(token: String) {
    // The coroutine resumes with Unit from the task's completion listener, so callers wait until
    // the sign-in task finishes.
    suspendCancellableCoroutine<Unit> { continuation ->
        signInWithCustomToken(token).addOnCompleteListener { continuation.resume(Unit) }
    }
}
