/*
 * Registers the onboarding bio destination in a navigation graph and lets a NavController open it,
 * with both using one private route string.
 */
package co.telsaren.feature.auth.onboarding.bio

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

private const val ONBOARDING_BIO_ROUTE = "onboardingBio"

fun NavController.navigateToOnboardingBio(navOptions: NavOptions? = null) {
    navigate(ONBOARDING_BIO_ROUTE, navOptions)
}

fun NavGraphBuilder.onboardingBioScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    // The route has no arguments, so the screen takes its state from its view model rather than
    // from the back stack entry.
    composable(ONBOARDING_BIO_ROUTE) {
        OnboardingBioScreen(onNext = onNext, onBack = onBack)
    }
}
