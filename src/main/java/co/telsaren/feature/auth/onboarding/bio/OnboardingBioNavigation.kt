package co.telsaren.feature.auth.onboarding.bio

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

/**
 * Both navigation and destination registration use this one route, so they always match.
 */
private const val route = "onboardingBio"

fun NavController.navigateToOnboardingBio(navOptions: NavOptions? = null) {
    navigate(route, navOptions)
}

fun NavGraphBuilder.onboardingBioScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    composable(route) {
        OnboardingBioScreen(onNext = onNext, onBack = onBack)
    }
}
