/*
 * Runs Google and Facebook sign-in for the welcome screen and exposes the result as one observable
 * view state. Each login call sets loading, runs its use case through produceState inside
 * viewModelScope, and reacts to the emitted states. An error clears loading and is logged
 * remotely. A success raises navigateToOnboarding and copies the account's profile flags into the
 * onboarding data source. That flag stays raised until consumeOnboardingNavigation clears it, and
 * the Facebook button follows a feature flag.
 */
package co.telsaren.feature.auth.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.domain.FacebookLoginUseCase
import co.telsaren.feature.auth.domain.GoogleLoginUseCase
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.data.produceState
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.messages.MessageProvider
import com.selbevan.core.model.DeviceId
import com.selbevan.core.model.State
import com.selbevan.core.model.UiText
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.EventTracker
import com.selvevan.core.UserProvider
import com.selvevan.common.ui.resources.R
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("DeferredResultUnused")
class WelcomeViewModel(
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val onboardingDataSource: OnboardingDataSource,
    private val messageProvider: MessageProvider,
    private val remoteLogger: RemoteLogger,
    private val remoteConfig: FeatureFlags,
    private val userProvider: UserProvider,
    override val eventTracker: EventTracker,
) : ViewModel(), WelcomeAnalyticsTracker {

    /**
     * The flag is read once here for the first state, and the listener registered in init picks up
     * any later changes.
     */
    private val mutableViewState = MutableStateFlow(
        WelcomeViewState(
            facebookLoginEnabled = remoteConfig.facebookLoginEnabled,
        ),
    )
    /**
     * Read-only view for the UI, so only this view model can change the state.
     */
    val viewState = mutableViewState.asStateFlow()

    init {
        // Flag changes after construction are copied into the view state, so the Facebook button
        // can appear or disappear while this screen is open; the listener is removed when this
        // view model is cleared.
        addCloseable(remoteConfig.realtimeUpdateForFacebookLogin {
            mutableViewState.value = mutableViewState.value.copy(
                facebookLoginEnabled = remoteConfig.facebookLoginEnabled,
            )
        })
    }

    fun consumeOnboardingNavigation() {
        // The success branches never clear loading themselves, so on a successful login the
        // spinner stays up until this call clears it together with the navigation flag.
        mutableViewState.update { it.copy(loading = false, navigateToOnboarding = false) }
    }

    fun googleLoginWithToken(
        accessToken: String,
        deviceId: DeviceId,
    ) {
        // Loading is raised before the coroutine starts, so the UI shows progress at once, even
        // before the use case emits anything.
        mutableViewState.update { it.copy(loading = true) }

        viewModelScope.launch {
            // consumeEach reads the emitted states in order and returns once the channel closes.
            // Any state that is neither Error nor Success matches neither check below and is
            // ignored.
            produceState {
                googleLoginUseCase(accessToken, deviceId.value)
            }.consumeEach { state ->

                if (state is State.Error) {
                    val error = state.cosmicApiError

                    mutableViewState.update { it.copy(loading = false) }

                    // Only REST errors show the failed-login message; any other error only stops
                    // the spinner and is logged, so the user gets no message.
                    if (error is CosmicApiError.RestError) {
                        remoteLogger.log("[Google] login error: type=${error.type}, message=${error.message}")
                        messageProvider.showMessage(UiText.ResourceText(R.string.login_failed))
                    } else {
                        remoteLogger.log("[Google] login error: $error")
                    }
                }

                if (state is State.Success) {
                    val auth = state.responseData
                    mutableViewState.update {
                        it.copy(
                            navigateToOnboarding = true,
                            newAccount = auth.newAccount,
                        )
                    }

                    // The stored onboarding data is cleared before the new values are written, so
                    // flags from an earlier sign-in do not carry over.
                    onboardingDataSource.clearOnboardingData()
                    onboardingDataSource.socialLogin = true
                    // These four flags copy the response directly, recording which profile fields
                    // the account already has.
                    onboardingDataSource.hasBirthday = auth.hasBirthday
                    onboardingDataSource.hasName = auth.hasName
                    onboardingDataSource.hasEmail = auth.hasEmail
                    onboardingDataSource.hasPhoto = auth.hasPhoto
                }
            }
        }
    }

    /**
     * This is the Facebook flow. It mirrors googleLoginWithToken except for the use case, the log
     * tag and the log-out of a user that the use case stored before a later step failed.
     */
    fun login(
        accessToken: String,
        deviceId: DeviceId,
    ) {
        // Same as the Google flow: progress is shown before the use case runs.
        mutableViewState.update { it.copy(loading = true) }

        viewModelScope.launch {
            produceState {
                facebookLoginUseCase(accessToken, deviceId.value)
            }.consumeEach { state ->

                if (state is State.Error) {
                    val error = state.cosmicApiError

                    // Loading is cleared before the possible log-out, so the spinner stops
                    // whichever error arrived.
                    mutableViewState.update { it.copy(loading = false) }
                    // A frozen user stays signed in, so that the app can offer to unfreeze.
                    if (userProvider.isLoggedIn && error !is CosmicApiError.FrozenUser) userProvider.logOut()

                    // The error reporting here matches the Google flow, apart from the log tag.
                    if (error is CosmicApiError.RestError) {
                        remoteLogger.log("[Facebook] login error: type=${error.type}, message=${error.message}")
                        messageProvider.showMessage(UiText.ResourceText(R.string.login_failed))
                    } else {
                        remoteLogger.log("[Facebook] login error: $error")
                    }
                }

                if (state is State.Success) {
                    val auth = state.responseData
                    mutableViewState.update {
                        it.copy(
                            navigateToOnboarding = true,
                            newAccount = auth.newAccount,
                        )
                    }

                    // The onboarding reset matches the Google flow, so both providers leave the
                    // same onboarding data behind.
                    onboardingDataSource.clearOnboardingData()
                    onboardingDataSource.socialLogin = true
                    onboardingDataSource.hasBirthday = auth.hasBirthday
                    onboardingDataSource.hasName = auth.hasName
                    onboardingDataSource.hasEmail = auth.hasEmail
                    onboardingDataSource.hasPhoto = auth.hasPhoto
                }
            }
        }
    }
}
