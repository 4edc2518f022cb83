/*
 * Immutable screen state: onboarding progress plus the bio, empty by default.
 */
package co.telsaren.feature.auth.onboarding.bio

import androidx.compose.ui.text.input.TextFieldValue

data class OnboardingBioViewState(
    val progress: Float,
    val bio: TextFieldValue = TextFieldValue()
)
