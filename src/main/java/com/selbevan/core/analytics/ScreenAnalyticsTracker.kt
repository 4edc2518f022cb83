/*
 * Analytics interface whose default methods pass screen views and events on to the implementer's
 * EventTracker.
 */
package com.selbevan.core.analytics

import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker

interface ScreenAnalyticsTracker {

    val eventTracker: EventTracker

    fun trackScreen(event: AnalyticsEvent.ScreenView.Screen) {
        eventTracker.trackScreen(event)
    }

    fun trackEvent(event: AnalyticsEvent) {
        eventTracker.trackEvent(event)
    }
}
