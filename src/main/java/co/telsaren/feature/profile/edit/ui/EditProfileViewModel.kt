/*
 * Keeps the edit-profile screen's view state in one flow, seeded with the current user type and
 * banner placement and exposed read-only. Two collectors started at construction keep it current:
 * one puts the fetched profile and its incognito settings in place, and the other tracks the user
 * type. Toggling an incognito item changes the settings at once and sends the change, restoring
 * the earlier settings if the request fails. A birthday returned by the picker is sent to the
 * account repository, and a failure is only logged remotely.
 */
package co.telsaren.feature.profile.edit.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.feature.profile.edit.data.EditProfile
import co.telsaren.feature.profile.edit.domain.ChangeIncognitoModeUseCase
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.data.userType
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.State
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.navigation.EditProfileDestination
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.settings.IncognitoSettings
import com.selvevan.common.ui.compose.settings.PremiumItemType
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditProfileViewModel constructor(
    private val changeIncognitoModeUseCase: ChangeIncognitoModeUseCase,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val remoteLogger: RemoteLogger,
    private val premiumProvider: ObservablePremiumProvider,
    bannerAdsFeatureFlags: BannerAdsFeatureFlags
) : ViewModel() {

    /**
     * The initial value is built from the premium provider and feature flags, so the state has a
     * user type and placement before either collector emits.
     */
    private val viewStateFlow = MutableStateFlow(
        EditProfileViewState(
            userType = premiumProvider.userType,
            bannerPlacement = bannerAdsFeatureFlags.editProfilePlacement
        )
    )

    internal val viewState = viewStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Only a Success with non-null data changes the state, so loading or error emissions
            // leave the last shown content in place. With collectLatest, a new emission cancels
            // unfinished handling of the previous one.
            profileRepository.getMyProfile(shouldFetch = true).data.collectLatest { state ->
                if (state is State.Success) {
                    state.responseData?.let { responseData ->
                        viewStateFlow.update { state ->
                            state.copy(
                                screenState = ScreenState.Content(responseData),
                                incognitoSettings = IncognitoSettings.create(responseData)
                            )
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            // Each emission replaces only userType and keeps every other field.
            premiumProvider.userTypeObservable.collectLatest { userType ->
                viewStateFlow.update { state ->
                    state.copy(
                        userType = userType
                    )
                }
            }
        }
    }

    fun handleSwitchEvent(premiumItem: PremiumItemType) {
        viewStateFlow.update { state ->
            val incognitoSettings = state.incognitoSettings
            // The settings from before the toggle are kept here so that a failed request can put
            // them back.
            incognitoSettings.switchNotificationValue(premiumItem).let { settings ->
                settings.values[premiumItem]?.let { newIncognitoValue ->
                    viewModelScope.launch {
                        // The request is sent only if the switched settings hold a value for this
                        // item. The switched settings are applied to the state in either case.
                        produceState {
                            changeIncognitoModeUseCase(premiumItem, newIncognitoValue)
                        }.consumeEach {
                            if (it is State.Error) {
                                // Any Error emission restores the snapshot taken before the
                                // toggle, which undoes the optimistic change.
                                undoIncognitoSettingsChanges(incognitoSettings)
                            }
                        }
                    }
                }
                state.copy(
                    incognitoSettings = settings
                )
            }
        }
    }

    /**
     * The view state is not touched here. An Error is logged with its cosmicApiError, and any
     * other emission is ignored.
     */
    fun updateBirthday(birthday: String) {
        viewModelScope.launch {
            produceState {
                accountRepository.updateBirthday(birthday)
            }.consumeEach {
                if (it is State.Error) {
                    remoteLogger.log("Update birthday request error: ${it.cosmicApiError}")
                }
            }
        }
    }

    /**
     * Applies what a screen opened from a row hands back. Only the birthday picker answers with a
     * value, the picked date under EXTRA_BIRTHDAY; a date equal to the shown one sends nothing.
     */
    fun onEditProfileResult(item: EditProfile.SectionItem, result: ActivityResult, screenState: ScreenState<MyProfile>) {
        // A result with no data or no birthday extra ends here, whatever its result code.
        val birthday = result.data?.getStringExtra(EXTRA_BIRTHDAY) ?: return
        // When the screen state is not Content, the comparison is against null, so any picked
        // birthday is sent.
        if (item.destination is EditProfileDestination.ChangeBirthday && result.resultCode == Activity.RESULT_OK &&
            birthday != (screenState as? ScreenState.Content)?.data?.birthday?.value
        ) updateBirthday(birthday)
    }

    companion object {
        const val EXTRA_BIRTHDAY = "extra_birthday"
    }

    private fun undoIncognitoSettingsChanges(settings: IncognitoSettings) {
        viewModelScope.launch {
            // The restore runs 300 ms after the failure and then replaces the whole settings
            // object with the snapshot.
            delay(300)
            viewStateFlow.update { it.copy(incognitoSettings = settings) }
        }
    }
}
