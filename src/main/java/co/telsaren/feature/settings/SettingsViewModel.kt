/*
 * Keeps the settings screen state in one StateFlow and changes it in response to user actions:
 * feedback, incognito switches, the fingerprint lock switch, clearing flags, and logout. The
 * initial state is read once at construction from the providers, feature flags and screen lock
 * data source. After that, only the premium user type keeps updating, through a flow collected in
 * init. Incognito switches update the UI first and launch the change in the background, putting
 * the previous settings back if that change reports an error. The fingerprint switch writes its
 * result through to the screen lock helper and data source before updating the state.
 */
package co.telsaren.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.telsaren.core.security.ScreenLockDataSource
import co.telsaren.core.security.ScreenLockHelper
import co.telsaren.feature.settings.data.ZoeSettings
import co.telsaren.feature.settings.domain.ChangeIncognitoModeUseCase

import com.selbevan.core.Either
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.data.LogoutScheduler
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.userType
import com.selbevan.core.data.produceState
import com.selbevan.core.model.State
import com.selbevan.core.model.UiText
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.settings.IncognitoSettings
import com.selvevan.common.ui.resources.R
import com.selvevan.core.UserProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

internal class SettingsViewModel(
    private val changeIncognitoModeUseCase: ChangeIncognitoModeUseCase,
    private val userProvider: UserProvider,
    private val screenLockHelper: ScreenLockHelper,
    private val screenLockDataSource: ScreenLockDataSource,
    private val eventTracker: EventTracker,
    private val premiumProvider: ObservablePremiumProvider,
    private val profileRepository: ProfileRepository,
    private val logoutScheduler: LogoutScheduler,
    private val bannerAdsFeatureFlags: BannerAdsFeatureFlags,
    remoteConfig: FeatureFlags
) : ViewModel() {

    /**
     * Read once at construction, so later changes in userProvider reach the state only through
     * submitFeedbackState.
     */
    private val showFeedbackPrompt =
        remoteConfig.feedbackEnabled && !userProvider.feedbackGiven && remoteConfig.feedbackRatingEnabled

    /**
     * An emoji score counts as positive only above 4, so 5 passes and 4 does not; a simple yes
     * also passes.
     */
    private val hasSentFeedback =
        remoteConfig.feedbackEnabled && userProvider.feedbackGiven && (userProvider.feedbackEmoji > 4 || userProvider.feedbackSimple) && remoteConfig.feedbackRatingEnabled

    /**
     * The incognito settings start from a default IncognitoSettings, not from stored values.
     */
    private val _viewState = MutableStateFlow(
        SettingsViewState(
            userType = premiumProvider.userType,
            bannerPlacement = bannerAdsFeatureFlags.settingsPlacement,
            incognitoSettings = IncognitoSettings(),
            fingerprintEnabled = screenLockDataSource.screenLockEnabled,
            showFeedbackBanner = showFeedbackPrompt,
            showFeedbackItem = hasSentFeedback,
            showAdConsent = userProvider.adsConsentRequired
        )
    )

    val viewState: StateFlow<SettingsViewState> = _viewState.asStateFlow()

    init {
        if (userProvider.isLoggedIn) {
            viewModelScope.launch {
                // The empty collector runs the profile flow and throws away each value it emits;
                // this is skipped for logged-out users.
                profileRepository.getMyProfile(true).data.collect { }
            }
        }

        viewModelScope.launch {
            // collectLatest keeps userType in step with the premium provider for as long as
            // viewModelScope is alive.
            premiumProvider.userTypeObservable.collectLatest { user ->
                _viewState.update { state ->
                    state.copy(userType = user)
                }
            }
        }
    }

    /**
     * Once feedback is given the banner is always hidden, and the item stays visible only for a
     * positive review, matching hasSentFeedback.
     */
    fun submitFeedbackState(positiveReview: Boolean) {
        userProvider.feedbackGiven = true
        _viewState.update { state ->
            state.copy(
                showFeedbackBanner = false,
                showFeedbackItem = positiveReview
            )
        }
    }

    fun clearAuthorize() {
        _viewState.update { state ->
            state.copy(authorize = false)
        }
    }

    fun clearError() {
        _viewState.update { state ->
            state.copy(errorMessage = null)
        }
    }

    fun handlePremiumSwitchEvent(premiumItem: ZoeSettings.SectionItem.PremiumItem) {
        _viewState.update { state ->
            val previousSettings = state.incognitoSettings
            // The switch is flipped locally first, so the UI shows the new value before the use
            // case runs.
            val incognitoSettings = previousSettings.switchNotificationValue(premiumItem.type)
            val value = incognitoSettings.values[premiumItem.type]
            // With no value for this type, nothing is launched, but the flipped settings are still
            // written to the state.
            if (value != null) {
                viewModelScope.launch {

                    produceState {
                        changeIncognitoModeUseCase(premiumItem.type, value)
                    }.consumeEach {
                        // Only an Error state triggers a restore; every other emitted state is
                        // ignored.
                        if (it is State.Error) {
                            // Restore the settings as they were before the failed change
                            undoIncognitoSettingsChanges(previousSettings)
                        }
                    }
                }
            }

            state.copy(incognitoSettings = incognitoSettings)
        }
    }

    private fun undoIncognitoSettingsChanges(settings: IncognitoSettings) {
        viewModelScope.launch {
            // Waits 300 ms before restoring, so the switch briefly shows the attempted value and
            // then reverts.
            delay(300)
            _viewState.update { state ->
                state.copy(incognitoSettings = settings)
            }
        }
    }

    fun handleSwitchEvent(switchItem: ZoeSettings.SectionItem.SwitchItem) {
        when (switchItem.type) {
            SwitchItemType.FingerprintLock -> {
                // The tracked value is the requested new state, the opposite of the current flag.
                eventTracker.trackEvent(
                    AnalyticsEvent.SettingsLockAppProtection(
                        !viewState.value.fingerprintEnabled
                    )
                )
                // Turning the lock off unregisters it, saves false, then updates the UI, in that
                // order.
                if (viewState.value.fingerprintEnabled) {
                    screenLockHelper.unregisterScreenLock()
                    screenLockDataSource.screenLockEnabled = false
                    _viewState.update { state ->
                        state.copy(fingerprintEnabled = false)
                    }
                } else {
                    when {
                        // Without a secure lock screen, the lock cannot be registered and the user
                        // gets an error message instead.
                        screenLockHelper.hasSetupSecureLockScreen() -> {
                            // A null result from registerScreenLock leaves the state unchanged.
                            screenLockHelper.registerScreenLock()?.let { result ->
                                when (result) {
                                    is Either.Left -> {
                                        // Left sets authorize so the screen can ask the user to
                                        // authenticate; clearAuthorize resets it.
                                        _viewState.update { state ->
                                            state.copy(authorize = true)
                                        }
                                    }

                                    is Either.Right -> {
                                        fingerprintEnabled()
                                    }
                                }
                            }
                        }

                        else -> {
                            _viewState.update { state ->
                                state.copy(
                                    errorMessage = UiText.ResourceText(
                                        R.string.fingerprint_label_lock_screen
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The setting is saved before the state flag is set, so the stored value and the UI agree.
     */
    fun fingerprintEnabled() {
        screenLockDataSource.screenLockEnabled = true
        _viewState.update { state ->
            state.copy(fingerprintEnabled = true)
        }
    }

    fun logOut() {
        // The logout is scheduled before the logOut flag tells the screen to react.
        logoutScheduler.scheduleLogout()
        _viewState.update { state ->
            state.copy(logOut = true)
        }
    }

    fun saveEmojiFeedback(feedback: Int) {
        userProvider.feedbackEmoji = feedback
        // For example, 5 marks the review positive and shows the item, while 3 hides it.
        submitFeedbackState(feedback > 4)
    }

    fun saveSimpleFeedback(feedback: Boolean) {
        userProvider.feedbackSimple = feedback
        // A simple true counts as a positive review, the same as an emoji score above 4.
        submitFeedbackState(feedback)
    }
}
