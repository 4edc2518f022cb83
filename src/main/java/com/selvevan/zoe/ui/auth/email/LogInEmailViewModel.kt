/*
 * Drives email login: email and password feed a form-validity flag, and the public logIn extension
 * picks the device id and device name, then launches the sign-in sequence in the caller's
 * coroutine scope. The sequence signs in, stores the user, signs into Firebase with a
 * repository-issued token, registers the push token and sets up tracking and logging. Its Loading,
 * Success and Error states drive the progress flag and one-shot events, and a frozen-user error
 * keeps the session while any other error logs out.
 */
package com.selvevan.zoe.ui.auth.email

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import android.os.Build
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.selvevan.zoe.BuildConfig
import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.Validators
import com.selvevan.analytics.EventTracker
import com.selbevan.core.logger.remote.RemoteLogger
import com.selvevan.zoe.business.repository.FirebaseRepository
import com.selvevan.zoe.business.repository.UserRepository
import co.telsaren.feature.auth.domain.notificationToken
import com.selvevan.zoe.extensions.produceState
import co.telsaren.feature.auth.domain.signInWithToken
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.api.auth.NotificationToken
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.addValueSource
import strv.ktools.mutableLiveDataOf
import strv.ktools.valueNotNull

class LogInEmailViewModel(
    private val userRepository: UserRepository,
    private val firebaseRepository: FirebaseRepository,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseMessaging: FirebaseMessaging,
    private val validators: Validators,
    private val eventTracker: EventTracker,
    private val remoteLogger: RemoteLogger,
    private val premiumCheckHelper: PremiumCheckHelper
) : ZoeViewModel() {
    /**
     * Sent as the device id in place of the real one when the caller reports the device as
     * suspended.
     */
    private val deviceSuspended = "E_SUSPENDED_DEVICE"

    /**
     * One-shot messages to the screen; LogInError carries the API error taken from the failed
     * state.
     */
    sealed class LogInEvents {
        data class LogInError(val zoeApiError: ZoeApiError) : LogInEvents()
        object LogInSuccess : LogInEvents()
        object HideKeyboard : LogInEvents()
    }

    val events = EventLiveData<LogInEvents>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val progress = mutableLiveDataOf(false)
    /**
     * Holds true only when both validators accept the current values, and the check runs again
     * whenever either email or password changes.
     */
    val formValid = MediatorLiveData<Boolean>().apply {
        val validator = {
            validators.isEmailValid(email.value)
                    && validators.isPasswordValid(password.value)
        }

        addValueSource(email) { validator() }
        addValueSource(password) { validator() }
    }

    /**
     * Steps run in order, each waiting for the one before, and the sign-in response is the block's
     * result; the Firebase sign-in uses a token fetched only after the user has been stored.
     */
    private fun CoroutineScope.logIn(deviceId: String, device: String) = launch {
        produceState {
            // Both email and password must hold values before this runs, since valueNotNull is
            // used for them.
            val signInResponse = userRepository.signInWithEmail(email.valueNotNull, password.valueNotNull, deviceId, device)
            userRepository.storeSignedUpUser(signInResponse.id, signInResponse.name, signInResponse.accessToken, email.value)
            firebaseAuth.signInWithToken(firebaseRepository.getFirebaseToken().token)
            userRepository.addNotificationToken(NotificationToken(deviceId, firebaseMessaging.notificationToken()))
            eventTracker.setUserIdentity(signInResponse.id.toString())
            remoteLogger.setup(signInResponse.id)
            signInResponse
        }.consumeEach {
            when (it) {
                is State.Loading -> progress.value = true
                is State.Success -> {
                    // The premium check is queued before LogInSuccess is published.
                    premiumCheckHelper.enqueuePremiumCheck()
                    events.publish(LogInEvents.LogInSuccess)
                }
                is State.Error -> {
                    if (it.zoeApiError is ZoeApiError.FrozenUser) {
                        // Frozen users stay signed in and the premium check is started.
                        premiumCheckHelper.enqueuePremiumCheck()
                    } else {
                        // Every other error logs out, including when it came after the user was
                        // stored at the second step.
                        userRepository.logOut(null)
                    }
                    progress.value = false
                    // Published for frozen and other errors alike, after progress is turned off.
                    events.publish(LogInEvents.LogInError(it.zoeApiError))
                }
            }
        }
    }

    /**
     * The device id is the suspended marker when the caller reports the device as suspended, else
     * the device's own id. Debug builds report BuildConfig.DEBUG_DEVICE instead of Build.ID.
     */
    fun CoroutineScope.logIn(isDeviceSuspended: Boolean, deviceId: String) =
            logIn(
                    if (isDeviceSuspended)
                        deviceSuspended
                    else
                        deviceId
                    , if (BuildConfig.DEBUG) BuildConfig.DEBUG_DEVICE else Build.ID
            )
}

/** The email login screen's view model (LogInEmailActivity). */
val logInEmailModule = module {
    // Koin resolves the eight constructor dependencies by type, in declaration order.
    viewModel { LogInEmailViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
}
