/*
 * Default analytics hooks for the sign-up email step: each method sends one fixed screen-view or
 * tap event through the inherited trackScreen and trackEvent.
 */
package co.telsaren.feature.auth.signup.email

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface SignUpEmailAnalyticsTracker : ScreenAnalyticsTracker {
    fun trackScreenShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingSignupEmail)
    }

    fun trackOnBack() {
        trackEvent(AnalyticsEvent.SignupEmailBackTap)
    }

    fun trackOnNext() {
        trackEvent(AnalyticsEvent.SignupEmailNextTap)
    }
}
