/*
 * Default methods report each birthday-step screen or tap as one fixed event through the inherited
 * trackScreen and trackEvent calls.
 */
package co.telsaren.feature.auth.onboarding.birhday

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface OnboardingBirthdayAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackScreenShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingSignupBirthday)
    }

    /**
     * The gift dialog is recorded as its own screen view, not as a tap event.
     */
    fun trackGiftShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingGiftDialog)
    }

    fun trackOnBack() {
        trackEvent(AnalyticsEvent.SignUpBirthdayBackTap)
    }

    fun trackOnNext() {
        trackEvent(AnalyticsEvent.SignUpBirthdayNextTap)
    }
}
