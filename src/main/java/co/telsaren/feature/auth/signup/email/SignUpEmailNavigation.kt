/*
 * Registers the sign-up email destination in a navigation graph and gives a matching call to open
 * it, both through one private route string so the two stay in step.
 */
package co.telsaren.feature.auth.signup.email

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavGraphBuilder.signUpEmailScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    composable(route = SignUpEmailRoute) {
        SignUpEmailScreen(
            onNext = onNext,
            onBack = onBack
        )
    }
}

/**
 * Used both to register the composable and to navigate, so renaming it here changes both sides
 * together.
 */
private const val SignUpEmailRoute = "signUpEmail"

fun NavController.navigateToSignUpEmail(navOptions: NavOptions? = null) {
    navigate(SignUpEmailRoute, navOptions)
}
