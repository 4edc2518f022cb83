/*
 * Default methods map each looking-for onboarding action to one analytics event by delegating to
 * trackScreen or trackEvent from ScreenAnalyticsTracker, so implementers need only supply those
 * two.
 */
package co.telsaren.feature.auth.onboarding.lookingfor

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface OnboardingLookingForAnalyticsTracker : ScreenAnalyticsTracker {
    fun trackScreenShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingLookingFor)
    }

    fun trackOnBack() {
        trackEvent(AnalyticsEvent.OnboardingLookingForBackTap)
    }

    fun trackOnSkip() {
        trackEvent(AnalyticsEvent.OnboardingLookingForSkipTap)
    }

    /**
     * isEmpty is forwarded into the event as given; the caller decides what counts as empty.
     */
    fun trackOnNext(isEmpty: Boolean) {
        trackEvent(AnalyticsEvent.OnboardingLookingForNextTap(isEmpty))
    }
}
