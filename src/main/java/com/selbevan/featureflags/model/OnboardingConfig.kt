/*
 * Declares onboarding feature switches and a list of OnboardingScreen values marked disabled.
 */
package com.selbevan.featureflags.model

interface OnboardingConfig {
    val giftEnabled: Boolean
    val newOnboardingEnabled: Boolean
    val facePicEnabled: Boolean
    val disabledScreens: List<OnboardingScreen>
}
