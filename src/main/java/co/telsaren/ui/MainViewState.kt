/*
 * Immutable main screen state: update info, an optional saved onboarding screen and the
 * face-detected flag.
 */
package co.telsaren.ui

import com.selbevan.featureflags.model.OnboardingScreen
import com.selbevan.updater.Versions

data class MainViewState(
    val versions: Versions,
    val savedOnboardingScreen: OnboardingScreen?,
    val faceDetected: Boolean,
)
