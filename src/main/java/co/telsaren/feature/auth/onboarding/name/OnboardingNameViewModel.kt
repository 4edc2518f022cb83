/*
 * Holds the state of an onboarding step where the user enters a name. Construction seeds the field
 * from the account name or the name saved during onboarding, and stores this screen's route in the
 * data source. For logged-in users, it also starts a profile fetch that can replace the field. The
 * screen calls validateAndSaveName on each edit and then onNext, which may push the name to the
 * account before setting shouldContinue. clearContinueState turns that flag back off.
 */
package co.telsaren.feature.auth.onboarding.name

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.data.onboardingProgress
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType

import com.selbevan.core.Validators
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.Name
import com.selbevan.core.model.State
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.analytics.EventTracker
import com.selvevan.core.UserProvider

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OnboardingNameViewModel(
    savedStateHandle: SavedStateHandle,
    private val onboardingDataSource: OnboardingDataSource,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val userProvider: UserProvider,
    private val validators: Validators,
    featureFlags: OnboardingFeatureFlags,
    private val remoteLogger: RemoteLogger,
    override val eventTracker: EventTracker,
) : ViewModel(), OnboardingNameAnalyticsTracker {

    private val mutableViewState = run {
        val navArgs = OnboardingNameArgs(savedStateHandle)

        // Prefer the account's name, fall back to the one saved during onboarding.
        val name = if (userProvider.name.isNullOrBlank()) {
            // A blank account name such as "  " is skipped. When neither source has a name, the
            // field starts empty.
            onboardingDataSource.name ?: ""
        } else {
            // Reached only when the check above found a non-blank account name.
            userProvider.name!!
        }

        val currentScreen = OnboardingScreen.Name
        onboardingDataSource.savedScreen = currentScreen.route

        viewModelScope.launch {
            if (userProvider.isLoggedIn) {
                fetchProfile()
            }
        }

        // The selection is collapsed at the end of the text, so for "Ana" the cursor sits at index
        // 3.
        MutableStateFlow(
            OnboardingNameViewState(
                progress = featureFlags.onboardingProgress(
                    screen = currentScreen,
                    onboardingDataSource = onboardingDataSource,
                ),
                name = TextFieldValue(
                    text = name,
                    selection = TextRange(name.length),
                ),
                backEnabled = navArgs.backEnabled,
            )
        )
    }

    private suspend fun fetchProfile() {
        // collectLatest cancels handling of an earlier emission when a new one arrives. Loading
        // and Error states leave the field untouched.
        profileRepository.getMyProfile(true)
            .data
            .collectLatest { state ->
                if (state is State.Success) {
                    val profile: MyProfile? = state.responseData
                    if (profile != null) {
                        val name = profile.name.value
                        // This replaces whatever the user has typed so far with the profile name.
                        mutableViewState.update {
                            it.copy(
                                name = TextFieldValue(
                                    text = name,
                                    selection = TextRange(name.length),
                                ),
                            )
                        }
                    }
                }
            }
    }

    val viewState: StateFlow<OnboardingNameViewState> = mutableViewState.asStateFlow()

    fun clearContinueState() {
        // This resets the flag set by onNext, so a later onNext can raise it again.
        mutableViewState.update { it.copy(shouldContinue = false) }
    }

    fun validateAndSaveName(name: TextFieldValue): SignUpTextInputErrorType {

        // The text is stored in both places before any check, so blank or invalid input is still
        // kept.
        mutableViewState.update { it.copy(name = name) }
        onboardingDataSource.name = name.text

        // The blank check runs first, so whitespace-only text reports Empty rather than Invalid.
        if (name.text.isBlank()) {
            return SignUpTextInputErrorType.Empty
        }

        if (!validators.isNameValid(name.text)) {
            return SignUpTextInputErrorType.Invalid
        }

        return SignUpTextInputErrorType.None
    }

    fun onNext() {
        // Tracking happens before any account update, so taps whose update fails are still
        // recorded.
        trackOnNext()

        val continueToNextStep = {
            mutableViewState.update {
                it.copy(shouldContinue = true)
            }
        }

        // Only social logins whose field text differs from the account name call updateName. A
        // null account name counts as different, so the update runs.
        if (onboardingDataSource.socialLogin && userProvider.name != viewState.value.name.text) {
            viewModelScope.launch {
                produceState {
                    accountRepository.updateName(
                        name = viewState.value.name.text,
                    )
                }.consumeEach {
                    when (it) {
                        is State.Loading -> Unit
                        is State.Error -> {
                            // A failed update is only logged. shouldContinue stays false, so the
                            // user remains on this step.
                            remoteLogger.log("[Onboarding] updating name failed: ${it.cosmicApiError}")
                        }
                        is State.Success -> {
                            // Continuation waits for a successful name update.
                            continueToNextStep()
                        }
                    }
                }
            }
        } else {
            continueToNextStep()
        }
    }
}
