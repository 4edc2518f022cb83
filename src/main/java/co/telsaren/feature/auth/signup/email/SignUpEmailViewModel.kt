/*
 * Holds the email typed on the sign-up step and checks each edit. Every edit is put into view
 * state, but only a valid address is written to the onboarding data source. At creation it records
 * this step as the saved onboarding screen and seeds the field from any email saved earlier.
 */
package co.telsaren.feature.auth.signup.email

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType
import com.selbevan.core.Validators
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.analytics.EventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SignUpEmailViewModel(
    private val onboardingDataSource: OnboardingDataSource,
    private val validators: Validators,
    override val eventTracker: EventTracker,
) : ViewModel(), SignUpEmailAnalyticsTracker {
    /**
     * Runs before the state initializer below, since Kotlin runs init blocks and property
     * initializers in declaration order.
     */
    init {
        onboardingDataSource.savedScreen = OnboardingScreen.Email.route
    }

    private val mutableViewState = MutableStateFlow(
        SignUpEmailViewState(
            email = TextFieldValue(
                onboardingDataSource.email.orEmpty(),
                selection = TextRange(onboardingDataSource.email?.length ?: 0)
            )
        )
    )
    val viewState = mutableViewState.asStateFlow()

    /**
     * The edit is stored first so the field always shows what was typed, even when the result is
     * an error.
     */
    fun validateAndSaveEmail(email: TextFieldValue): SignUpTextInputErrorType {
        mutableViewState.update { it.copy(email = email) }

        // Blank is checked before format, so whitespace-only input reports Empty rather than
        // Invalid.
        return if (email.text.isBlank()) {
            SignUpTextInputErrorType.Empty
        } else if (!validators.isEmailValid(email.text)) {
            SignUpTextInputErrorType.Invalid
        } else {
            // Only valid text is persisted; an invalid edit leaves the last saved email unchanged.
            onboardingDataSource.email = email.text
            SignUpTextInputErrorType.None
        }
    }
}
