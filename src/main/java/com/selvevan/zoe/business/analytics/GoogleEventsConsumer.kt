/*
 * Sends each event as a Google Analytics event hit whose category and label are both the event
 * name. Exceptions are logged, not rethrown. User setup and consent do nothing here.
 */
package com.selvevan.zoe.business.analytics

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import strv.ktools.logE

class GoogleEventsConsumer(private val analytics: Tracker) : EventsConsumer {
    override fun trackParams(eventName: String, params: Map<String, String>) {
        try {
            // Only the first entry's value is sent, as the action, and all other parameters are
            // dropped. mapOf keeps insertion order, so for purchaseConfirmed the action is "true"
            // or "false". An empty map falls back to the event name.
            val firstParam = params.entries.firstOrNull()
            val event = HitBuilders.EventBuilder()
                    .setCategory(eventName)
                    .setLabel(eventName)
                    .setAction(firstParam?.value ?: eventName)
                    .build()
            analytics.send(event)
        } catch (e: Exception) {
            logE("GoogleEventsConsumer - param: $e")
        }
    }

    override fun trackSimple(eventName: String) {
        try {
            val simpleEvent = HitBuilders.EventBuilder()
                    .setCategory(eventName)
                    .setLabel(eventName)
                    .setAction(eventName)
                    .build()
            analytics.send(simpleEvent)
        } catch (e: Exception) {
            logE("GoogleEventsConsumer - simple: $e")
        }
    }

    override fun setupUser(userId: Int) {
    }

    override fun trackConsent() {
    }
}
