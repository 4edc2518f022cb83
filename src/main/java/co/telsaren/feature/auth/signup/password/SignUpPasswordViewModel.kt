/*
 * Holds the password typed in the sign-up flow and copies every edit into OnboardingDataSource, so
 * a newly created view model starts from the stored value. Construction marks the password screen
 * as the saved onboarding screen and seeds state from the stored password.
 */
package co.telsaren.feature.auth.signup.password

import androidx.lifecycle.ViewModel
import androidx.compose.ui.text.input.TextFieldValue
import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType
import com.selbevan.core.Validators
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.analytics.EventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class SignUpPasswordViewModel(
    private val onboardingDataSource: OnboardingDataSource,
    private val validators: Validators,
    override val eventTracker: EventTracker,
) : ViewModel(), SignUpPasswordAnalyticsTracker {

    private val mutableViewState: MutableStateFlow<SignUpPasswordViewState>
    val viewState: StateFlow<SignUpPasswordViewState>

    init {
        onboardingDataSource.savedScreen = OnboardingScreen.Password.route

        mutableViewState = MutableStateFlow(
            SignUpPasswordViewState(
                password = TextFieldValue(onboardingDataSource.password.orEmpty())
            )
        )

        viewState = mutableViewState.asStateFlow()
    }

    fun validateAndSavePassword(password: TextFieldValue): SignUpTextInputErrorType {
        // State and storage are both updated before validation, so blank or invalid input is still
        // kept and shown.
        mutableViewState.update { it.copy(password = password) }
        onboardingDataSource.password = password.text
        return when {
            // Blank is checked first, so whitespace-only input such as "  " returns Empty rather
            // than Invalid.
            password.text.isBlank() -> SignUpTextInputErrorType.Empty
            !validators.isPasswordValid(password.text) -> SignUpTextInputErrorType.Invalid
            else -> SignUpTextInputErrorType.None
        }
    }
}
