/*
 * Registers the onboarding notifications destination and navigates to it by a route carrying an
 * optional boolean query argument.
 */
package co.telsaren.feature.auth.onboarding.notifications

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * The value is written as true or false, which the BoolType argument in the route pattern parses
 * back.
 */
fun NavController.navigateToOnboardingAllowNotifications(backEnabled: Boolean = true, navOptions: NavOptions? = null) =
    navigate("onboardingNotifications?notificationsBackEnabled=$backEnabled", navOptions)

/**
 * Callers can only add this destination when running on API 33 or later.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun NavGraphBuilder.onboardingAllowNotificationsScreen(onNext: () -> Unit, onBack: () -> Unit) {
    composable(
        "onboardingNotifications?notificationsBackEnabled={notificationsBackEnabled}",
        listOf(navArgument("notificationsBackEnabled") { type = NavType.BoolType }),
    ) {
        OnboardingAllowNotificationsScreen(onNext, onBack)
    }
}
