/*
 * Fans each call out to every consumer in the injected set, in the set's iteration order;
 * trackScreen first wraps the screen in a ScreenView event.
 */
package com.selvevan.analytics

class EventTracker(private val consumers: Set<EventsConsumer>) {

    fun setUserIdentity(userId: String) {
        consumers.forEach { it.setUserIdentity(userId) }
    }

    fun setUserProperty(property: UserProperty) {
        consumers.forEach { it.setUserProperty(property) }
    }

    fun trackScreen(screen: AnalyticsEvent.ScreenView.Screen) {
        consumers.forEach { it.track(AnalyticsEvent.ScreenView(screen)) }
    }

    fun trackEvent(event: AnalyticsEvent) {
        consumers.forEach { it.track(event) }
    }
}
