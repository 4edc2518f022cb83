/*
 * Adds the sign-in destination to a navigation graph and lets a NavController navigate to it by
 * route.
 */
package co.telsaren.feature.auth.signin

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavController.navigateToSignIn(
    navOptions: NavOptions? = null,
) {
    navigate(route = "signIn", navOptions = navOptions)
}

fun NavGraphBuilder.signInScreen(
    navigateToApp: () -> Unit,
    navigateBack: () -> Unit,
) {
    // This route must match the one in navigateToSignIn, or navigating to it throws.
    composable(route = "signIn") {
        SignInScreen()
    }
}
