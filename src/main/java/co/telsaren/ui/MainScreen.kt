/*
 * Hosts the main navigation graph in a full-size screen container, passing the saved onboarding
 * screen and face-detected flag from the view state, along with the navigator, onboarding flags,
 * data source and app callback.
 */
package co.telsaren.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import co.telsaren.core.OnboardingDataSource
import co.telsaren.ui.navigation.MainNavHost
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selvevan.common.ui.compose.Screen
import com.selvevan.core.Navigator
import unnamed.NavDestinationChangedListener

@Composable
fun MainScreen(
    viewState: MainViewState,
    navigator: Navigator,
    onboardingFeatureFlags: OnboardingFeatureFlags,
    onboardingDataSource: OnboardingDataSource,
    navigateToApp: () -> Unit,
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
) {
    // Keyed on Unit, so the listener is added once when the composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        controller.addOnDestinationChangedListener(NavDestinationChangedListener())
    }

    Screen(modifier.fillMaxSize()) {
        // The first argument is always the literal true, and the same controller that received the
        // listener drives navigation.
        MainNavHost(
            true,
            viewState.savedOnboardingScreen,
            viewState.faceDetected,
            navigator,
            onboardingFeatureFlags,
            onboardingDataSource,
            controller,
            navigateToApp,
            )
    }
}
