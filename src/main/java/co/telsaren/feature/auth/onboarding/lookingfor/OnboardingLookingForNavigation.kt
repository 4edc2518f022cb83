/*
 * Registers and opens the looking-for onboarding destination; both functions use the same route
 * string, which must stay identical in both places.
 */
package co.telsaren.feature.auth.onboarding.lookingfor

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavController.navigateToOnboardingLookingFor(navOptions: NavOptions? = null) =
    navigate("onboardingLookingFor", navOptions)

fun NavGraphBuilder.onboardingLookingForScreen(onNext: () -> Unit, onBack: () -> Unit) =
    composable("onboardingLookingFor") {
        // Only the callbacks are passed in; the screen gets its own view model.
        OnboardingLookingForScreen(onNext = onNext, onBack = onBack)
    }
