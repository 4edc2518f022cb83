/*
 * Default methods that turn bio-screen actions into analytics events through
 * ScreenAnalyticsTracker's trackScreen and trackEvent, so implementers get them without overriding
 * anything.
 */
package co.telsaren.feature.auth.onboarding.bio

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface OnboardingBioAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackScreenShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingBio)
    }

    /**
     * isEmpty is forwarded as the event's flag, and the caller decides what counts as empty.
     */
    fun trackOnNext(isEmpty: Boolean) {
        trackEvent(AnalyticsEvent.OnboardingBioContinueTap(isEmpty))
    }

    fun trackOnBack() {
        trackEvent(AnalyticsEvent.OnboardingBioBackTap)
    }

    fun trackOnSkip() {
        trackEvent(AnalyticsEvent.OnboardingBioSkipTap)
    }
}
