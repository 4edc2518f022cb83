/*
 * Adds three age verification calls on top of ScreenAnalyticsTracker as default methods: two
 * record screen views, for the intro and the underage error, and one records the verify tap as an
 * event.
 */
package co.telsaren.verification.age

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface AgeVerificationAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackIntroShown() = trackScreen(AnalyticsEvent.ScreenView.Screen.AgeVerificationVerifyAge)
    fun trackUnderageShown() = trackScreen(AnalyticsEvent.ScreenView.Screen.AgeVerificationUnderageError)
    fun trackVerifyTap() = trackEvent(AnalyticsEvent.AgeVerificationVerifyAgeTap)
}
