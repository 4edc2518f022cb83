/*
 * Forwards analytics calls to the BelvaDex SDK, but only in the dev environment: user ids are
 * registered with BelvaDex, while properties and events are written to its info log.
 */
package com.selvevan.zoe.business.analytics

import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventsConsumer
import com.selvevan.analytics.UserProperty
import com.selvevan.core.ApplicationProperties
import io.belvadex.shipbooksdk.Log
import io.belvadex.shipbooksdk.BelvaDex

class BelvadexAnalyticsConsumer(
    private val properties: ApplicationProperties,
) : EventsConsumer {

    override fun setUserIdentity(userId: String) {
        // Numeric ids of zero or below are not registered
        if (userId.toIntOrNull()?.coerceAtLeast(0) != 0 && properties.isDevEnvironment) {
            BelvaDex.registerUser(userId)
        }
    }

    override fun setUserProperty(property: UserProperty) {
        if (properties.isDevEnvironment) {
            Log.i("PROPERTY", "[Analytics] name: ${property.name}, params: ${property.value}")
        }
    }

    override fun track(event: AnalyticsEvent) {
        if (properties.isDevEnvironment) {
            Log.i("EVENT", "[Analytics] name: ${event.name}, params: ${event.params}")
        }
    }
}
