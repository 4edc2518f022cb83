/*
 * Feeds analytics to the Singular SDK, initialising it with the configured key and secret on
 * construction, so every later call relies on an instance having been built. Identity and events
 * go out only when the analytics flag is on, while properties are always set.
 */
package com.selvevan.zoe.business.analytics

import android.content.Context
import com.singular.sdk.Singular
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventsConsumer
import com.selvevan.analytics.UserProperty
import com.selvevan.core.ApplicationProperties

class SingularAnalyticsConsumer(
    applicationContext: Context,
    private val properties: ApplicationProperties,
) : EventsConsumer {

    init {
        Singular.init(applicationContext, properties.singularApiKey, properties.singularSecret)
    }

    override fun setUserIdentity(userId: String) {
        // Numeric ids of zero or below are not sent
        if (userId.toIntOrNull()?.coerceAtLeast(0) != 0 && properties.analytics) {
            Singular.setCustomUserId(userId)
        }
    }

    override fun setUserProperty(property: UserProperty) {
        Singular.setGlobalProperty(property.name, property.value, true)
    }

    override fun track(event: AnalyticsEvent) {
        if (properties.analytics) {
            Singular.event(
                event.name,
                *event.params.flatMap { (paramName, paramValue) ->
                    listOf(paramName, paramValue)
                }.toTypedArray()
            )
        }
    }
}
