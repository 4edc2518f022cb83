/*
 * Drives the freeze, unfreeze and delete account actions of one screen and reports each outcome to
 * the UI through the events stream. Each action runs its repository calls inside produceState and
 * maps every emitted State to an event: Error becomes ApiError, and Success becomes an
 * action-specific event. Deleting is a two-stage chain, since a successful deletion starts logout,
 * which removes the device's push token and only then logs the user out. The Koin module at the
 * bottom of the file builds the view model.
 */
package com.selvevan.zoe.ui.freeze

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import com.selbevan.core.data.FreezeAccountHelper
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.messaging.FirebaseMessaging
import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.repository.UserRepository
import co.telsaren.feature.auth.domain.notificationToken
import com.selvevan.zoe.extensions.produceState
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.FreezeRequest
import com.selvevan.zoe.model.entity.api.auth.NotificationToken
import com.selvevan.zoe.model.enums.FreezeState
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import com.selvevan.zoe.di.modules.FreezeViewModelFactory

class FreezeViewModel(savedStateHandle: SavedStateHandle,
                      private val applicationProperties: ApplicationProperties,
                      private val preferences: Preferences,
                      private val userRepository: UserRepository,
                      private val firebaseMessaging: FirebaseMessaging,
                      private val premiumCheckHelper: PremiumCheckHelper
) : ZoeViewModel() {

    /**
     * Read once at construction; requireNotNull throws if the saved state has no "freeze_state"
     * entry, so this view model can't be built without it.
     */
    val freezeState: FreezeState = requireNotNull(savedStateHandle.get<FreezeState>("freeze_state"))

    /**
     * Carries FreezeEvent values; every outcome below is published here rather than returned to
     * the caller.
     */
    val events = EventLiveData<FreezeEvent>()

    //////////////////////////////////////////////////////////////////////////////////////////////
    //  API REQUESTS
    //////////////////////////////////////////////////////////////////////////////////////////////

    fun freezeAccount(freeze: Boolean, deviceId: String)
    {
        launch {
            produceState {
                // Unfreezing sends the unfreeze request before registering the token and queuing
                // the premium check; freezing does the reverse and removes the token first, then
                // sends the freeze request.
                if (!freeze) {
                    userRepository.freezeAccount(FreezeRequest(freeze))

                    // Unfrozen accounts get their push token registered again
                    userRepository.addNotificationToken(NotificationToken(deviceId, firebaseMessaging.notificationToken()))
                    premiumCheckHelper.enqueuePremiumCheck()
                } else {
                    // The result of removeNotificationToken is not used; freezeAccount runs after
                    // it in the same block.
                    userRepository.removeNotificationToken(deviceId).also {
                        userRepository.freezeAccount(FreezeRequest(freeze))
                    }
                }
            }.consumeEach { state ->

                if (state is State.Error) {
                    events.publish(FreezeEvent.ApiError(state.zoeApiError))
                }

                if (state is State.Success) {
                    // Success publishes FreezeSuccess; error states from freezing publish ApiError.
                    events.publish(FreezeEvent.FreezeSuccess(freeze))
                }
            }
        }
    }

    fun deleteAccount(deviceId: String)
    {
        launch {
            produceState {
                userRepository.deleteAccount()
            }.consumeEach { state ->

                if (state is State.Error) {
                    events.publish(FreezeEvent.ApiError(state.zoeApiError))
                }

                // Logout starts only after a successful deletion; a failed deletion publishes
                // ApiError and leaves the session in place.
                if (state is State.Success) {
                    logout(deviceId)
                }
            }
        }
    }

    private fun logout(deviceId: String)
    {
        launch {
            produceState {
                userRepository.removeNotificationToken(deviceId)
            }.consumeEach { state ->

                if (state is State.Success) {
                    // LogOut is published from the logOut callback, so a failed token removal
                    // skips logOut and publishes only ApiError.
                    userRepository.logOut {
                        events.publish(FreezeEvent.LogOut)
                    }
                }

                if (state is State.Error) {
                    events.publish(FreezeEvent.ApiError(state.zoeApiError))
                }
            }
        }
    }
}

/** The freeze / delete account screen's view model; Koin hands it the activity's extras (freeze_state) as its saved state. */
val freezeModule = module {
    viewModel { parameters -> FreezeViewModelFactory(this, parameters) }
    // Registered as a single, so one helper built from Koin's Android context is shared by every
    // component that asks for it.
    single<FreezeAccountHelper> { FreezeScreenFreezeAccountHelper(androidContext()) }
}
