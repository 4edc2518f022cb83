/*
 * Receiver that EventTracker forwards identity, user properties and events to.
 */
package com.selvevan.analytics

interface EventsConsumer {

    fun setUserIdentity(userId: String)

    fun setUserProperty(property: UserProperty)

    fun track(event: AnalyticsEvent)
}
