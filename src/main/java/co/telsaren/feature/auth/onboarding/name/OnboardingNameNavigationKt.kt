/*
 * Builds the name step's route and registers its destination, passing nameBackEnabled as an
 * optional boolean query argument.
 */
package co.telsaren.feature.auth.onboarding.name

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavController.navigateToOnboardingName(
    backEnabled: Boolean = true,
    navOptions: NavOptions? = null
) {
    // The query key must match the placeholder in onboardingNameScreen; backEnabled = false gives
    // onboardingName?nameBackEnabled=false.
    val route = "onboardingName?nameBackEnabled=$backEnabled"
    navigate(route, navOptions)
}

fun NavGraphBuilder.onboardingNameScreen(onNext: () -> Unit, onBack: () -> Unit) {
    val route = "onboardingName?nameBackEnabled={nameBackEnabled}"

    // BoolType makes the query text arrive as a Boolean.
    val arguments = listOf(
        navArgument("nameBackEnabled") { type = NavType.BoolType },
    )

    composable(
        route = route,
        arguments = arguments
    ) {
        OnboardingNameScreen(
            onNext = onNext,
            onBack = onBack,
        )
    }
}
