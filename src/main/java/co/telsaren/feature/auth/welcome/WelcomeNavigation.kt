/*
 * Registers the welcome destination in a navigation graph and provides a way to navigate to it.
 * Every action on the screen is handed to the caller as a navigation lambda.
 */
package co.telsaren.feature.auth.welcome

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

internal const val WelcomeRoute = "welcome"
internal const val FacebookRecoveryDialogRoute = "facebookRecoveryDialog"

fun NavController.navigateToWelcome(
    navOptions: NavOptions? = null
) = navigate(WelcomeRoute, navOptions)

/**
 * Passes the lambdas through to WelcomeScreen under that screen's parameter names. The Facebook
 * lambda receives whether the terms are accepted.
 */
fun NavGraphBuilder.welcomeScreen(
    navigateToLogin: () -> Unit,
    navigateToOnboarding: () -> Unit,
    navigateToFacebookLogin: (areTermsAccepted: Boolean) -> Unit,
    navigateToFacebookRecovery: () -> Unit,
    navigateToPrivacy: () -> Unit,
    navigateToTerms: () -> Unit
) = composable(route = WelcomeRoute) {
    WelcomeScreen(
        onSignIn = navigateToLogin,
        onSignUpClick = navigateToOnboarding,
        onFacebookLogin = navigateToFacebookLogin,
        navigateToFacebookRecovery = navigateToFacebookRecovery,
        onPrivacyClick = navigateToPrivacy,
        onTermsClick = navigateToTerms,
    )
}
