/*
 * Builds the account settings list from the current user's profile and turns taps on its rows into
 * navigation events or profile update calls. `items` is derived from the `profile` LiveData and
 * forwards every profile state to `stateController`, but only a Success state produces rows.
 * Premium users' privacy switches call the matching `change*` method; for other users the switch
 * is reverted and a premium screen event is published. Each `change*` method collects
 * `produceState` in a coroutine, drives `toolbarProgress` from the Loading state, and on Error
 * reverts the switches and publishes an ApiError. A successful account deletion continues into
 * `logout`, which removes the notification token before the user is logged out.
 */
package com.selvevan.zoe.ui.preferences

import android.os.Build
import androidx.lifecycle.map
import com.selvevan.zoe.R
import co.telsaren.core.security.ScreenLockHelper
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.EnabledRequest
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import com.selvevan.zoe.model.entity.view.preferenceEntry
import com.selvevan.zoe.model.entity.view.preferenceSectionTitle
import com.selvevan.zoe.model.entity.view.preferenceSwitch
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.mutableLiveDataOf

class AccountViewModel(
    private val preferences: Preferences,
    private val applicationProperties: ApplicationProperties,
    private val profileFirebase: ProfileFirebase,
    private val resources: ResourceProvider,
    private val remoteConfig: RemoteConfig,
    private val userRepository: UserRepository,
    private val screenLockHelper: ScreenLockHelper
) : ZoeViewModel() {

    /**
     * Single source for the list: each emission of this profile state rebuilds every row below.
     */
    val profile = profileFirebase.getCurrentUser()

    val events: EventLiveData<AccountEvent> = EventLiveData()

    val toolbarProgress = mutableLiveDataOf(false)

    /**
     * The state is forwarded before mapping, so loading and error handling on screen follow the
     * profile even though the list itself is then empty. Sections come out in this order:
     * settings, privacy, help and support, then an untitled section holding sign out.
     */
    val items = profile.map {
        stateController.postValue(it)

        when (it) {
            is State.Loading, is State.Error -> emptyList()

            is State.Success -> mutableListOf(
                preferenceSectionTitle(resources.string[R.string.settings]),
                preferenceEntry(
                    title = resources.string[R.string.password],
                    onClick = { events.postValue(AccountEvent.OpenScreen.Password) }
                ),
                preferenceEntry(
                    title = resources.string[R.string.measurement_units_lowercase],
                    onClick = { events.postValue(AccountEvent.OpenScreen.MeasurementUnits) }
                ),
                preferenceEntry(
                    title = resources.string[R.string.notifications],
                    onClick = { events.postValue(AccountEvent.OpenScreen.Notifications) }
                )
            ).run {
                // The remote flag is read only while the list is being built, so a changed flag
                // shows up only after the profile emits again.
                if (remoteConfig.darkThemeEnabled) {
                    this.add(
                        preferenceEntry(
                            resources.string[R.string.theme],
                            onClick = { events.postValue(AccountEvent.OpenDialog.DarkTheme) }
                        )
                    )
                }
                // `run` returns the mutated list so `+` can concatenate it; `+` yields a new list
                // rather than appending to this one.
                this
            } + mutableListOf(
                preferenceSectionTitle(resources.string[R.string.privacy]),
                preferenceSwitch(
                    title = resources.string[R.string.invisible_mode],
                    checked = it.responseData.profileData.privateMode,
                    enabled = !preferences.premium,
                    onClick = {
                        if (preferences.premium) {
                            // Inside this lambda `it` is the switch's new Boolean, shadowing the
                            // outer profile State.
                            changeInvisibleMode(it)
                        } else {
                            // Puts the toggled switch back to its stored value before the premium
                            // screen opens, so a refused toggle does not stay visible.
                            undoSwitches()
                            events.publish(AccountEvent.OpenScreen.Premium)
                        }
                    }
                ),
                preferenceSwitch(
                    title = resources.string[R.string.hide_my_age],
                    checked = it.responseData.profileData.hideAge,
                    enabled = !preferences.premium,
                    onClick = {
                        if (preferences.premium) {
                            changeHideMyAge(it)
                        } else {
                            undoSwitches()
                            events.publish(AccountEvent.OpenScreen.Premium)
                        }
                    }
                ),
                preferenceSwitch(
                    title = resources.string[R.string.hide_my_distance],
                    checked = it.responseData.profileData.hideDistance,
                    enabled = !preferences.premium,
                    onClick = {
                        if (preferences.premium) {
                            changeHideMyDistance(it)
                        } else {
                            undoSwitches()
                            events.publish(AccountEvent.OpenScreen.Premium)
                        }
                    }
                )
            ).apply {
                // Screen lock is offered only on API 23 (M) and above; its handler writes the
                // preference directly, with no network call or progress.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    add(
                        preferenceSwitch(
                            title = resources.string[R.string.screen_lock],
                            checked = preferences.screenLock,
                            enabled = false,
                            onClick = {
                                preferences.screenLock = it
                            }
                        )
                    )
                }

                // Delete account is always the last row of the privacy section, after the optional
                // screen lock switch.
                add(
                    preferenceEntry(
                        title = resources.string[R.string.delete_account],
                        highlighted = true,
                        onClick = { events.postValue(AccountEvent.OpenDialog.DeleteAccount) }
                    )
                )
            } + listOf(
                preferenceSectionTitle(resources.string[R.string.help_support]),
                preferenceEntry(
                    title = resources.string[R.string.give_feedback],
                    onClick = { events.postValue(AccountEvent.Feedback) }
                ),
                preferenceEntry(
                    title = resources.string[R.string.privacy_policy],
                    onClick = { events.postValue(AccountEvent.OpenScreen.OpenWebView(applicationProperties.privacyPolicyUrl)) }
                ),
                preferenceEntry(
                    title = resources.string[R.string.terms_of_service],
                    onClick = { events.postValue(AccountEvent.OpenScreen.OpenWebView(applicationProperties.termsOfUseUrl)) }
                ),
                preferenceSectionTitle(""),
                preferenceEntry(
                    title = resources.string[R.string.sign_out],
                    highlighted = true,
                    onClick = { events.postValue(AccountEvent.OpenDialog.LogOut) }
                )
            )
        }
    }

    // Restores every switch whose shown state differs from its stored value
    private fun undoSwitches() {
        // `checked` is the value from when the list was built, and `checkedLiveData` holds what
        // the UI currently shows. Example: hide age stored false, user flips it on, so
        // checkedLiveData is true and differs from false, and false is posted back. If the list
        // has not been built yet, nothing happens.
        items.value
            ?.filter { it is PreferenceItemView.Switch && it.checked != it.checkedLiveData.value }
            ?.forEach { (it as PreferenceItemView.Switch).checkedLiveData.postValue(it.checked) }
    }

    /**
     * Each state sets `toolbarProgress`: true while Loading, false for Success and Error. On
     * Success the switch keeps its new value; `checked` is not updated until the profile emits
     * again.
     */
    fun changeHideMyAge(active: Boolean) = launch {
        produceState { userRepository.changeHideMyAge(EnabledRequest(active)) }.consumeEach {
            toolbarProgress.value = it is State.Loading
            if (it is State.Error) {
                undoSwitches()
                events.publish(AccountEvent.ApiError(it.zoeApiError))
            }
        }
    }

    /**
     * Same flow as `changeHideMyAge`, for the distance setting.
     */
    fun changeHideMyDistance(active: Boolean) = launch {
        produceState { userRepository.changeHideMyDistance(EnabledRequest(active)) }.consumeEach {
            toolbarProgress.value = it is State.Loading
            if (it is State.Error) {
                undoSwitches()
                events.publish(AccountEvent.ApiError(it.zoeApiError))
            }
        }
    }

    /**
     * Same flow as `changeHideMyAge`, for the private mode setting behind the invisible mode
     * switch.
     */
    fun changeInvisibleMode(active: Boolean) = launch {
        produceState { userRepository.changePrivateMode(EnabledRequest(active)) }.consumeEach {
            toolbarProgress.value = it is State.Loading
            if (it is State.Error) {
                undoSwitches()
                events.publish(AccountEvent.ApiError(it.zoeApiError))
            }
        }
    }

    /**
     * Errors here only publish the ApiError and leave the switches alone. On Success, progress
     * first drops to false and then goes back to true when `logout` reports Loading.
     */
    fun deleteAccount(deviceId: String) = launch {
        produceState {
            userRepository.deleteAccount()
        }.consumeEach {
            toolbarProgress.value = it is State.Loading
            if (it is State.Error) {
                events.publish(AccountEvent.ApiError(it.zoeApiError))
            }
            if (it is State.Success) {
                logout(deviceId)
            }
        }
    }

    /**
     * The notification token for this device is removed first. Only after that succeeds is
     * `userRepository.logOut` called, and the LogOut event is published from its callback. If the
     * removal fails, the user stays logged in. Progress is cleared only on Error.
     */
    fun logout(deviceId: String) = launch {
        produceState { userRepository.removeNotificationToken(deviceId) }.consumeEach {
            if (it is State.Loading) {
                toolbarProgress.postValue(true)
            }
            if (it is State.Success) {
                userRepository.logOut {
                    events.publish(AccountEvent.LogOut)
                }
            }
            if (it is State.Error) {
                toolbarProgress.postValue(false)
                events.publish(AccountEvent.ApiError(it.zoeApiError))
            }
        }
    }
}
