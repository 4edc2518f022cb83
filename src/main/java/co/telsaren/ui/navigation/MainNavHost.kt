/*
 * Hosts the onboarding navigation graph in Compose and, when a saved onboarding screen is given,
 * resumes at it after composition. The NavHost starts at "onboardingGraph", with destinations
 * built by OnboardingNavGraphBuilder. The resume effect navigates on the same NavHostController
 * that the host uses.
 */
package co.telsaren.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import co.telsaren.core.OnboardingDataSource

import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.core.Navigator

import unnamed.OnboardingNavGraphBuilder

/**
 * navigateToApp goes both to the graph builder and to the resume logic, so leaving onboarding ends
 * in the same callback either way.
 */
@Composable
fun MainNavHost(
    enabled: Boolean,
    savedOnboardingScreen: OnboardingScreen?,
    isNavigationResolved: Boolean,
    navigator: Navigator,
    onboardingFeatureFlags: OnboardingFeatureFlags,
    onboardingDataSource: OnboardingDataSource,
    navController: NavHostController,
    navigateToApp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // LocalContext can only be read during composition, so it is captured here and passed to the
    // builder as a plain value.
    val context = LocalContext.current

    // Resume onboarding at the previously saved screen, if there is one
    LaunchedEffect(savedOnboardingScreen) {
        // A null screen means there is nothing to resume, so the graph stays at its start
        // destination. Because the effect is keyed on this value, a new value restarts it.
        savedOnboardingScreen?.let { screen ->
            navigateToSavedOnboardingScreen(
                navController,
                screen,
                onboardingDataSource,
                onboardingFeatureFlags,
                navigateToApp,
                isNavigationResolved,
            )
        }
    }

    // startDestination must name a route that the builder registers, or the host cannot build its
    // start.
    NavHost(
        navController = navController,
        startDestination = "onboardingGraph",
        modifier = modifier,
        builder = OnboardingNavGraphBuilder(
            navController = navController,
            context = context,
            navigator = navigator,
            flags = onboardingFeatureFlags,
            source = onboardingDataSource,
            navigateToApp = navigateToApp
        )
    )

}
