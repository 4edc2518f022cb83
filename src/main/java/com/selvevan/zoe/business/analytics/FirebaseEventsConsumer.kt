/*
 * Forwards events to FirebaseAnalytics, copying each parameter into a Bundle as a string and
 * replacing spaces in event names with underscores. Any exception is logged rather than rethrown,
 * so analytics failures never reach callers. User setup and consent do nothing here.
 */
package com.selvevan.zoe.business.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import strv.ktools.logE

class FirebaseEventsConsumer(private val analytics: FirebaseAnalytics) : EventsConsumer {
    override fun trackParams(eventName: String, params: Map<String, String>) {
        try {
            val bundle = Bundle()
            params.forEach {
                bundle.putString(it.key, it.value)
            }
            // For example, "user profile registered" is sent as "user_profile_registered".
            analytics.logEvent(eventName.replace(" ", "_"), bundle)
        } catch (e: Exception) {
            logE("FirebaseEventsConsumer - params: $e")
        }
    }

    override fun trackSimple(eventName: String) {
        try {
            val bundle = Bundle()
            analytics.logEvent(eventName.replace(" ", "_"), bundle)
        } catch (e: Exception) {
            logE("FirebaseEventsConsumer - simple: $e")
        }
    }

    override fun setupUser(userId: Int) {
    }

    override fun trackConsent() {
    }
}
