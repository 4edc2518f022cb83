/*
 * Registers the password step in a navigation graph under one string route and lets callers
 * navigate there; the screen's next and back callbacks pass through unchanged.
 */
package co.telsaren.feature.auth.signup.password

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val SIGN_UP_PASSWORD_NAV_ROUTE = "signUpPassword"

internal fun NavController.navigateToSignUpPassword(navOptions: NavOptions? = null) =
    navigate(SIGN_UP_PASSWORD_NAV_ROUTE, navOptions)

internal fun NavGraphBuilder.signUpPasswordScreen(onNext: () -> Unit, onBack: () -> Unit) {
    composable(SIGN_UP_PASSWORD_NAV_ROUTE) {
        SignUpPasswordScreen(onNext = onNext, onBack = onBack)
    }
}
