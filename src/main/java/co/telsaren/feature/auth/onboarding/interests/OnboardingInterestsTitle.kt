/*
 * Draws the title of the interests step by passing one string resource to the shared
 * OnboardingTitle.
 */
package co.telsaren.feature.auth.onboarding.interests

import androidx.compose.runtime.Composable

import co.telsaren.feature.auth.OnboardingTitle

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * Titolo dell'onboarding "interessi".
 *
 * Usa il componente condiviso [OnboardingTitle].
 */
@Composable
internal fun interestsTitleContent() {
    // It takes no parameters, so the title is the same every time this step is shown.
    OnboardingTitle(
        text = UiText.ResourceText(
            id = R.string.onboarding_interests_title,
        ),
    )
}
