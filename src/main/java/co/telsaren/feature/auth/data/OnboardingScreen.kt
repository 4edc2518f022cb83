/*
 * Works out which onboarding screens a user goes through, in what order, and routes between them.
 * getOnboardingScreens walks OnboardingScreen entries in declaration order and drops screens
 * disabled by feature flags, plus, for social-login users, screens not marked for social login.
 * The other helpers find a screen's position in that list, and navigateToDestination turns the
 * chosen screen, or null past the end, into a NavController call.
 */
package co.telsaren.feature.auth.data

import android.os.Build

import androidx.navigation.NavController

import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.onboarding.bio.navigateToOnboardingBio
import co.telsaren.feature.auth.onboarding.birhday.navigateToOnboardingBirthday
import co.telsaren.feature.auth.onboarding.interests.navigateToOnboardingInterests
import co.telsaren.feature.auth.onboarding.lookingfor.navigateToOnboardingLookingFor
import co.telsaren.feature.auth.onboarding.name.navigateToOnboardingName
import co.telsaren.feature.auth.onboarding.notifications.navigateToOnboardingAllowNotifications
import co.telsaren.feature.auth.onboarding.photo.navigateToOnboardingPhoto
import co.telsaren.feature.auth.onboarding.photos.navigateToOnboardingMorePhotos
import co.telsaren.feature.auth.signup.email.navigateToSignUpEmail
import co.telsaren.feature.auth.signup.password.navigateToSignUpPassword

import com.selbevan.core.extension.areNotificationsEnabled
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen

/**
 * Keeps enum order, so a screen's list position is its step number; the list is rebuilt on every
 * call.
 */
fun getOnboardingScreens(
    featureFlags: OnboardingFeatureFlags,
    onboardingDataSource: OnboardingDataSource,
): List<OnboardingScreen> = buildList {
    for (screen in OnboardingScreen.entries) {
        if (screen !in featureFlags.disabledScreens) {
            // Users who did not sign in socially get every screen that is not disabled.
            if (!onboardingDataSource.socialLogin) {
                add(screen)
            } else {
                if (screen.socialLogin) {
                    // Social-login users whose account already has a photo skip both photo steps.
                    if (screen == OnboardingScreen.Photo || screen == OnboardingScreen.MorePhotos) {
                        if (!onboardingDataSource.hasPhoto) {
                            add(screen)
                        }
                    } else {
                        add(screen)
                    }
                }
            }
        }
    }
}

fun OnboardingScreen?.navigateToDestination(
    navController: NavController,
    navigateToApp: () -> Unit,
    faceDetected: Boolean = true,
) {
    when (this) {
        OnboardingScreen.Email -> navController.navigateToSignUpEmail()
        OnboardingScreen.Password -> navController.navigateToSignUpPassword()
        OnboardingScreen.Name -> navController.navigateToOnboardingName()
        OnboardingScreen.Birthday -> navController.navigateToOnboardingBirthday()
        OnboardingScreen.Photo -> navController.navigateToOnboardingPhoto()
        OnboardingScreen.MorePhotos -> navController.navigateToOnboardingMorePhotos(
            faceDetected,
        )

        OnboardingScreen.Bio -> navController.navigateToOnboardingBio()
        OnboardingScreen.Interests -> navController.navigateToOnboardingInterests()
        OnboardingScreen.LookingFor -> navController.navigateToOnboardingLookingFor()
        // From Android 13 on, the permission screen appears only while notifications are off;
        // otherwise onboarding ends in the app.
        OnboardingScreen.Notifications -> {
            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !navController.context.areNotificationsEnabled()
            ) {
                navController.navigateToOnboardingAllowNotifications()
            } else {
                navigateToApp()
            }
        }

        // Null is what nextOnboardingScreen returns after the last screen, so onboarding finishes.
        null -> navigateToApp()
    }
}

fun OnboardingFeatureFlags.nextOnboardingScreen(
    screen: OnboardingScreen,
    onboardingDataSource: OnboardingDataSource,
): OnboardingScreen? {
    val screens = getOnboardingScreens(this, onboardingDataSource)
    // The last screen yields null; a screen missing from the list gives indexOf -1, so the first
    // screen comes back.
    return screens.getOrNull(screens.indexOf(screen) + 1)
}

fun OnboardingFeatureFlags.onboardingProgress(
    screen: OnboardingScreen,
    onboardingDataSource: OnboardingDataSource,
): Float {
    val screens = getOnboardingScreens(this, onboardingDataSource)
    val index = screens.indexOf(screen)
    if (index == -1) {
        return 1f
    }
    // Share of screens before this one: index 2 of 5 screens gives 0.4, so the last screen never
    // reports 1.
    return index.toFloat() / screens.size
}

/**
 * Null for the first screen and for a screen not in the list.
 */
fun OnboardingScreen.previousScreen(screens: List<OnboardingScreen>) =
    screens.getOrNull(screens.indexOf(this) - 1)
