/*
 * Drives the onboarding birthday step. On creation the view model records this screen as the saved
 * onboarding route and seeds one state flow from stored onboarding data and feature flags; for
 * logged-in users it then replaces the birthday with the one from the fetched profile. The screen
 * passes text through saveBirthday and validateBirthday, which keep the parsed Date and its
 * display string together in state. onNext either updates the account birthday (social login) or
 * runs registration, and turns the result into loading, continue, email-taken or retryable-error
 * flags that the UI resets through clearContinueState and clearError. The daysFirst flag set by
 * dateFormatOrder controls every parse and format, so it should be set before any text is handled.
 */
package co.telsaren.feature.auth.onboarding.birhday

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.data.onboardingProgress
import co.telsaren.feature.auth.domain.RegistrationUseCase
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.Validators
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.DeviceId
import com.selbevan.core.model.State
import com.selbevan.core.model.profile.Birthday
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selbevan.ui.datepicker.parseDatePickerString
import com.selbevan.ui.datepicker.toDatePickerString
import com.selvevan.analytics.EventTracker
import com.selvevan.core.UserProvider
import com.selvevan.core.extensions.toDate
import com.selvevan.core.extensions.zulu
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

class OnboardingBirthdayViewModel(
    private val onboardingDataSource: OnboardingDataSource,
    private val registrationUseCase: RegistrationUseCase,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val userProvider: UserProvider,
    private val validators: Validators,
    featureFlags: OnboardingFeatureFlags,
    private val remoteLogger: RemoteLogger,
    override val eventTracker: EventTracker,
) : ViewModel(), OnboardingBirthdayAnalyticsTracker {

    /**
     * Assigned once in init, after the stored values are read; viewState is its read-only view,
     * and the methods below read viewState.value for the current birthday and day order.
     */
    private val mutableState: MutableStateFlow<OnboardingBirthdayViewState>
    val viewState: StateFlow<OnboardingBirthdayViewState>

    init {
        val screen = OnboardingScreen.Birthday
        onboardingDataSource.savedScreen = screen.route

        // Only a logged-in user has a profile to read; its birthday replaces whatever the
        // onboarding data source held.
        viewModelScope.launch {
            if (userProvider.isLoggedIn) {
                fetchProfile()
            }
        }

        // Missing stored values become empty strings, so the state always holds a non-null
        // birthday string and name.
        val birthdayString = onboardingDataSource.birthday ?: ""
        val nameString = onboardingDataSource.name ?: ""
        // The gift offer is off once a gift is pending, and giftDialogShown sets pendingGift, so
        // the offer is not shown again when this view model is next created.
        val giftEnabled = featureFlags.giftEnabled && !onboardingDataSource.pendingGift
        val progress = featureFlags.onboardingProgress(screen, onboardingDataSource)
        mutableState = MutableStateFlow(
            OnboardingBirthdayViewState(
                progress = progress,
                birthdayString = birthdayString,
                name = nameString,
                giftEnabled = giftEnabled,
            ),
        )
        viewState = mutableState.asStateFlow()

    }

    private suspend fun fetchProfile() {
        profileRepository.getMyProfile(true).data.collectLatest {
            // Loading and error emissions are ignored. A profile without a birthday, or with one
            // that does not convert to a Date, resets the state to a null date and an empty
            // string.
            if (it is State.Success) {
                val data = it.responseData
                if (data != null) {
                    val birthday = data.birthday
                    val date = birthday?.value.toDate()
                    val birthdayString = if (date == null) {
                        ""
                    } else {
                        date.toDatePickerString(viewState.value.daysFirst) ?: ""
                    }
                    updateBirthdayState(date, birthdayString)
                }
            }
        }
    }

    /**
     * Sets the Date and its text in one atomic update so they cannot diverge; unlike saveBirthday,
     * this does not write to the onboarding data source.
     */
    fun updateBirthdayState(birthday: Date?, birthdayString: String) {
        mutableState.update {
            it.copy(
                birthdayString = birthdayString,
                birthday = birthday,
            )
        }
    }

    fun clearContinueState() = mutableState.update {
        it.copy(shouldContinue = false)
    }

    fun clearError() = mutableState.update {
        it.copy(loading = false, existingEmail = null)
    }

    /**
     * For a device order such as d, M, y the first character is 'd', so daysFirst becomes true; M,
     * d, y gives false.
     */
    fun dateFormatOrder(context: Context) = mutableState.update {
        it.copy(
            // Any order that does not start with the month puts the day first
            daysFirst = DateFormat.getDateFormatOrder(context)[0] != 'M'
        )
    }

    fun giftDialogShown() {
        onboardingDataSource.pendingGift = true
        trackGiftShown()
    }

    fun onNext(deviceId: DeviceId) {
        trackOnNext()

        // Shared by both branches: ends loading and tells the UI to move on; the UI resets the
        // signal with clearContinueState.
        val onSuccessAction = {
            mutableState.update { it.copy(loading = false, shouldContinue = true) }
        }

        // This branch updates only the birthday on the existing account. It sets no loading flag,
        // and a failure is only logged, so the screen state stays as it was.
        if (onboardingDataSource.socialLogin) {
            viewModelScope.launch {
                produceState {
                    accountRepository.updateBirthday(
                        viewState.value.birthday?.zulu ?: "",
                    )
                }.consumeEach {
                    when (it) {
                        is State.Success -> {
                            onSuccessAction()
                        }
                        is State.Error -> {
                            remoteLogger.log("[Onboarding] Birthday update failed: ${it.cosmicApiError}")
                        }
                        else -> {}
                    }
                }
            }
        } else {
            // Loading is turned on and any earlier offline error is cleared before the request, so
            // a retry starts from a clean state.
            mutableState.update {
                it.copy(loading = true, offlineError = null)
            }
            viewModelScope.launch {
                produceState {
                    val birthdayValue = viewState.value.birthday
                    registrationUseCase(deviceId.value, birthdayValue)
                }.consumeEach {
                    when (it) {
                        is State.Success -> {
                            onSuccessAction()
                        }
                        is State.Error -> {
                            when (val error = it.cosmicApiError) {
                                // Loading stays true here; clearError is what resets loading and
                                // existingEmail after the UI shows the email conflict.
                                CosmicApiError.EmailTaken -> {
                                    mutableState.update { state ->
                                        state.copy(existingEmail = onboardingDataSource.email)
                                    }
                                }
                                // Only offline and timeout errors show a retryable error.
                                CosmicApiError.NetworkOffline, CosmicApiError.TimeOut -> {
                                    mutableState.update { state ->
                                        state.copy(loading = false, offlineError = error)
                                    }
                                }
                                else -> {
                                    mutableState.update { state -> state.copy(loading = false) }
                                    remoteLogger.log("[Registration] Unhandled error: $error")
                                }
                            }
                        }
                        is State.Loading -> {}
                    }
                }
            }
        }
    }

    fun saveBirthday(birthday: String) {
        // Text that does not parse in the current day order leaves a null Date, yet the raw text
        // is still stored, so it is restored as typed on the next creation.
        updateBirthdayState(birthday.parseDatePickerString(viewState.value.daysFirst), birthday)
        onboardingDataSource.birthday = birthday
    }

    /**
     * Checks run in order: no Date with non-blank text gives Invalid, no Date with blank text
     * gives Empty, a date the validator rejects gives Forbidden, and otherwise None.
     */
    fun validateBirthday(birthday: Date?): SignUpTextInputErrorType {
        val newBirthday = birthday ?: (when {
            viewState.value.birthdayString.isNotBlank() -> return SignUpTextInputErrorType.Invalid
            else -> return SignUpTextInputErrorType.Empty
        })
        if (!validators.isBirthDateValid(newBirthday)) {
            return SignUpTextInputErrorType.Forbidden
        }
        // Replaces the typed text in state with the canonical formatted form of the date; the data
        // source keeps the text saved earlier.
        val newBirthdayString = newBirthday.toDatePickerString(viewState.value.daysFirst) ?: ""
        updateBirthdayState(newBirthday, newBirthdayString)
        return SignUpTextInputErrorType.None
    }
}
