/*
 * Holds the onboarding name step's state: progress, edited name text, continue flag and back
 * availability.
 */
package co.telsaren.feature.auth.onboarding.name

import androidx.compose.ui.text.input.TextFieldValue

data class OnboardingNameViewState(
    val progress: Float,
    val name: TextFieldValue = TextFieldValue(),
    val shouldContinue: Boolean = false,
    val backEnabled: Boolean,
)
