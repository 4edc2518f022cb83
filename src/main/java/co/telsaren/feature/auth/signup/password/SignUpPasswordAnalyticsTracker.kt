/*
 * Default analytics hooks for the sign-up password step; each method forwards one fixed event to
 * the trackScreen or trackEvent it inherits from ScreenAnalyticsTracker.
 */
package co.telsaren.feature.auth.signup.password

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

internal interface SignUpPasswordAnalyticsTracker : ScreenAnalyticsTracker {
    fun trackScreenShown() = trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingSignupPassword)

    fun trackOnNext() = trackEvent(AnalyticsEvent.SignupPasswordNextTap)

    fun trackOnBack() = trackEvent(AnalyticsEvent.SignupPasswordBackTap)
}
