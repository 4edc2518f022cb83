/*
 * Moves the user through onboarding by working out which OnboardingScreen to show and handing it
 * to navigateToDestination. Both functions get a screen from the feature flags and the onboarding
 * data source, then pass the NavHostController, the navigateToApp callback and a face-detection
 * flag to that screen's navigation. One function steps forward from the screen just finished, and
 * the other resumes from a saved screen.
 */
package co.telsaren.ui.navigation

import android.content.Context
import android.os.Build

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navigation

import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.data.getOnboardingScreens
import co.telsaren.feature.auth.data.navigateToDestination
import co.telsaren.feature.auth.data.nextOnboardingScreen
import co.telsaren.feature.auth.onboarding.bio.onboardingBioScreen
import co.telsaren.feature.auth.onboarding.birhday.onboardingBirthdayScreen
import co.telsaren.feature.auth.onboarding.error.existingEmailErrorScreen
import co.telsaren.feature.auth.onboarding.error.navigateToExistingEmailError
import co.telsaren.feature.auth.onboarding.error.wrongEmailErrorScreen
import co.telsaren.feature.auth.onboarding.interests.onboardingInterestsScreen
import co.telsaren.feature.auth.onboarding.lookingfor.onboardingLookingForScreen
import co.telsaren.feature.auth.onboarding.name.onboardingNameScreen
import co.telsaren.feature.auth.onboarding.notifications.navigateToOnboardingAllowNotifications
import co.telsaren.feature.auth.onboarding.notifications.onboardingAllowNotificationsScreen
import co.telsaren.feature.auth.onboarding.photo.onboardingPhotoScreen
import co.telsaren.feature.auth.onboarding.photos.onboardingMorePhotosScreen
import co.telsaren.feature.auth.signup.email.navigateToSignUpEmail
import co.telsaren.feature.auth.signup.email.signUpEmailScreen
import co.telsaren.feature.auth.signup.password.signUpPasswordScreen
import co.telsaren.feature.auth.welcome.welcomeScreen

import com.selbevan.core.extension.areNotificationsEnabled
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.core.Navigator

/**
 * Route string for the onboarding navigation graph; anything that navigates to the graph has to
 * use this exact value.
 */
const val OnboardingGraphRoute = "onboardingGraph"

/**
 * Called when a screen finishes, with that screen as lastOnboardingScreen, and sends the user to
 * the screen that follows it.
 */
internal fun navigateToNextOnboardingScreen(
    featureFlags: OnboardingFeatureFlags,
    onboardingDataSource: OnboardingDataSource,
    navController: NavHostController,
    navigateToApp: () -> Unit,
    lastOnboardingScreen: OnboardingScreen,
) {
    // The result depends on both the flags and the current state of onboardingDataSource, so the
    // same last screen can lead to different screens from one call to the next.
    val nextScreen = featureFlags.nextOnboardingScreen(
        screen = lastOnboardingScreen,
        onboardingDataSource = onboardingDataSource,
    )
    // The face-detection flag is read from the data source when this runs, not passed in by the
    // caller.
    nextScreen.navigateToDestination(navController, navigateToApp, onboardingDataSource.faceDetected)

}

/**
 * Resumes onboarding at the screen the user last reached, on top of the welcome screen, or goes
 * into the app when that screen is no longer shown (disabled by the flags or skipped).
 */
internal fun navigateToSavedOnboardingScreen(
    navController: NavHostController,
    savedOnboardingScreen: OnboardingScreen,
    onboardingDataSource: OnboardingDataSource,
    featureFlags: OnboardingFeatureFlags,
    navigateToApp: () -> Unit,
    faceDetected: Boolean,
) {
    // Example: if the saved screen is still in the enabled list, onboarding resumes on it. If it
    // is not (say the flags now hide it), the screen after it is used instead. The list is rebuilt
    // on every call.
    val screen = savedOnboardingScreen.takeIf { it in getOnboardingScreens(featureFlags, onboardingDataSource) }
        ?: featureFlags.nextOnboardingScreen(savedOnboardingScreen, onboardingDataSource)
    screen.navigateToDestination(navController, navigateToApp, faceDetected)
}
