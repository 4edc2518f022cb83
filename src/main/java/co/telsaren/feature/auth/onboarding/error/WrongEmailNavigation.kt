package co.telsaren.feature.auth.onboarding.error

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

/**
 * Route dedicata alla schermata "Indirizzo email errato".
 */
const val OnboardingWrongEmailRoute = "onboardingWrongEmail"

/**
 * Navigazione verso la schermata "Indirizzo email errato".
 */
fun NavController.navigateToWrongEmailError(
    navOptions: NavOptions? = null,
) {
    // This uses the same OnboardingWrongEmailRoute constant as the registration below, so the two
    // strings cannot drift apart.
    navigate(
        route = OnboardingWrongEmailRoute,
        navOptions = navOptions,
    )
}

/**
 * Registrazione della route.
 */
fun NavGraphBuilder.wrongEmailErrorScreen(
    onEditEmail: () -> Unit,
) {
    composable(
        route = OnboardingWrongEmailRoute,
    ) {
        // The screen has no navigation of its own. What Edit email does is decided by the graph
        // owner.
        WrongEmailErrorScreen(
            onEditEmail = onEditEmail,
        )
    }
}
