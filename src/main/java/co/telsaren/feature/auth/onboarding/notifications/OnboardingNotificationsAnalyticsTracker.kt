/*
 * Maps each user action on the pre-prompt to exactly one analytics event through default methods.
 * An implementer only supplies the members of ScreenAnalyticsTracker, such as the eventTracker
 * that the view model overrides.
 */
package co.telsaren.feature.auth.onboarding.notifications

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface OnboardingNotificationsAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackScreenShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingNotificationsPrePrompt)
    }

    fun trackOnSkip() {
        trackEvent(AnalyticsEvent.NotificationsPrepromptSkipTap)
    }

    fun trackOnBack() {
        trackEvent(AnalyticsEvent.NotificationsPrepromptBackTap)
    }

    fun trackAllowNotifications() {
        trackEvent(AnalyticsEvent.NotificationsPrepromptAllowTap)
    }
}
