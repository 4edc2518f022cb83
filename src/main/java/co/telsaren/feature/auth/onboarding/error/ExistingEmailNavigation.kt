/*
 * Adds the existing-email error destination to a navigation graph and provides a way to navigate
 * to it, with the email carried as the query argument "email". The route built in
 * navigateToExistingEmailError has to match ExistingEmailRoutePattern, or navigation finds no
 * destination.
 */
package co.telsaren.feature.auth.onboarding.error

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val OnboardingExistingEmailRoute = "onboardingExistingEmail"
private const val EmailArgument = "email"
/**
 * This resolves to "onboardingExistingEmail?email={email}".
 */
private const val ExistingEmailRoutePattern = "$OnboardingExistingEmailRoute?$EmailArgument={$EmailArgument}"

fun NavController.navigateToExistingEmailError(
    email: String,
    navOptions: NavOptions? = null,
) {
    // The email goes into the route string URI-encoded.
    this.navigate(
        route = "$OnboardingExistingEmailRoute?$EmailArgument=${Uri.encode(email)}",
        navOptions = navOptions,
    )
}

fun NavGraphBuilder.existingEmailErrorScreen(
    onLogin: (email: String) -> Unit,
    onBack: () -> Unit,
) {
    composable(
        route = ExistingEmailRoutePattern,
        arguments = listOf(
            navArgument(EmailArgument) {
                type = NavType.StringType
            },
        ),
    ) {
        // The email is not read here. The ViewModel gets it through its SavedStateHandle, which
        // holds this back stack entry's arguments.
        ExistingEmailErrorScreen(
            onLogin = onLogin,
            onBack = onBack,
        )
    }
}
