/*
 * Turns the interests screen's view and its skip, next and back taps into analytics events through
 * the inherited trackScreen and trackEvent; the next tap also carries the isEmpty flag it is
 * given.
 */
package co.telsaren.feature.interests

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

internal interface OnboardingInterestsAnalyticsTracker : ScreenAnalyticsTracker {
	fun trackScreenShown() = trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingInterests)

	fun trackOnSkip() = trackEvent(AnalyticsEvent.OnboardingInterestsSkipTap)

	fun trackOnNext(isEmpty: Boolean) = trackEvent(AnalyticsEvent.OnboardingInterestsNextTap(isEmpty))

	fun trackOnBack() = trackEvent(AnalyticsEvent.OnboardingInterestsBackTap)
}
