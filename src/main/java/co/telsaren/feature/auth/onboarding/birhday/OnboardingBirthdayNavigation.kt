/*
 * Registers and opens the birthday onboarding destination, passing the graph's three callbacks
 * straight to OnboardingBirthdayScreen.
 */
package co.telsaren.feature.auth.onboarding.birhday

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavController.navigateToOnboardingBirthday(navOptions: NavOptions? = null) =
    navigate(route = "onboardingBirthday", navOptions = navOptions)

fun NavGraphBuilder.onboardingBirthdayScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    onExistingEmail: (String) -> Unit,
) {
    // The route must equal the literal used in navigateToOnboardingBirthday, or navigate finds no
    // matching destination.
    composable(
        route = "onboardingBirthday",
    ) {
        OnboardingBirthdayScreen(onNext, onBack, onExistingEmail)
    }
}
