/*
 * Adds default methods that report the name step's screen view and its back and next taps through
 * the inherited trackScreen and trackEvent.
 */
package co.telsaren.feature.auth.onboarding.name

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface OnboardingNameAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackScreenShown() = trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingSignupName)

    fun trackOnBack() = trackEvent(AnalyticsEvent.SignupNameBackTap)

    fun trackOnNext() = trackEvent(AnalyticsEvent.SignupNameNextTap)

}
