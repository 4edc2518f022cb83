/*
 * Exposes onboarding settings: the disabled screens and the face-picture, gift and new-onboarding
 * switches, all read from onboardingConfig on each access.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen

class OnboardingFeatureFlags(private val flags: FeatureFlags) {
    val disabledScreens: List<OnboardingScreen>
        get() = flags.onboardingConfig.disabledScreens

    val facePicEnabled: Boolean
        get() = flags.onboardingConfig.facePicEnabled

    val giftEnabled: Boolean
        get() = flags.onboardingConfig.giftEnabled

    val newOnboardingEnabled: Boolean
        get() = flags.onboardingConfig.newOnboardingEnabled

    /**
     * Unlike the other properties, this reads a top-level flag rather than onboardingConfig.
     */
    val showPaywall: Boolean
        get() = flags.showPaywallAfterOnboarding

}
