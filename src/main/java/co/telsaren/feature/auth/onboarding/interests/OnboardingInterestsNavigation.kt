package co.telsaren.feature.auth.onboarding.interests

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

/**
 * Funzioni di estensione per la route di onboarding "interessi".
 */

// Navigazione verso la schermata interessi
fun NavController.navigateToOnboardingInterests(
    navOptions: NavOptions? = null,
) {
    // This route string is written out literally here and again at registration. Both copies must
    // match exactly, or navigating to this screen fails at runtime.
    navigate(
        route = "onboardingInterests",
        navOptions = navOptions,
    )
}

// Registrazione del composable degli interessi
fun NavGraphBuilder.onboardingInterestsScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    composable(
        route = "onboardingInterests",
    ) {
        // The screen leaves next and back handling to the caller.
        OnboardingInterestsScreen(
            onNext = onNext,
            onBack = onBack,
        )
    }
}
