/*
 * Writes every analytics call to the log through logI when the dev environment flag is set, and
 * does nothing otherwise.
 */
package com.selvevan.zoe.business.analytics

import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventsConsumer
import com.selvevan.analytics.UserProperty
import com.selvevan.core.ApplicationProperties
import strv.ktools.logI

class LogcatAnalyticsConsumer(
    private val properties: ApplicationProperties,
) : EventsConsumer {

    override fun setUserIdentity(userId: String) {
        if (properties.isDevEnvironment) {
            // Unlike the other consumers, the id is logged exactly as given, with no numeric
            // check, so zero, negative or non-numeric ids appear too.
            logI("[Analytics] UserId: $userId")
        }
    }

    override fun setUserProperty(property: UserProperty) {
        if (properties.isDevEnvironment) {
            logI("[Analytics] property: name: ${property.name}, params: ${property.value}")
        }
    }

    override fun track(event: AnalyticsEvent) {
        if (properties.isDevEnvironment) {
            logI("[Analytics] name: ${event.name}, params: ${event.params}")
        }
    }
}
