/*
 * Sends the app's analytics to Exponea. setupUser identifies the customer by the registered user
 * id, with profile attributes read from Preferences. It then registers the Firebase push token
 * when one exists. trackConsent records two consent events through trackParams, which forwards any
 * event with its properties. trackSimple forwards only a fixed whitelist of names, with no
 * properties. Exponea errors in the tracking methods are logged, not thrown.
 */
package com.selvevan.zoe.business.analytics

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.PropertiesList
import com.google.firebase.iid.FirebaseInstanceId
import com.selvevan.zoe.model.Preferences
import strv.ktools.logE
import java.util.Date
import java.util.Locale

class ExponeaConsumer(private val preferences: Preferences) : EventsConsumer {

    override fun setupUser(userId: Int) {
        val customerIds = CustomerIds()
            .withId("registered", userId.toString())

        // A null email or name becomes an empty string, and premium is sent as its toString()
        // text, so every value is a non-null String.
        val data = hashMapOf<String, Any>(
            "email" to preferences.userEmail.orEmpty(),
            "name" to preferences.userName.orEmpty(),
            "language" to Locale.getDefault().toString(),
            "has_premium" to preferences.premium.toString()
        )

        Exponea.identifyCustomer(customerIds, PropertiesList(data))

        // A null or blank token skips push registration. Unlike the tracking methods, setupUser
        // catches nothing, so exceptions here reach the caller.
        val token = FirebaseInstanceId.getInstance().token

        if (!token.isNullOrBlank()) {
            // Automatic push handling is switched off before the token is handed over manually.
            Exponea.setAutoPushNotification(false)
            Exponea.trackPushToken(token)
        }
    }

    override fun trackConsent() {
        // Each consent map takes its own Date().toString() timestamp, so the two events can differ
        // slightly in time.
        val pushMessagesConsent = mapOf(
            "action" to "accept",
            "category" to "push-messages",
            "timestamp" to Date().toString(),
            "valid_until" to "unlimited"
        )
        trackParams("consent", pushMessagesConsent)
        val newsletterConsent = mapOf(
            "action" to "accept",
            "category" to "newsletter",
            "timestamp" to Date().toString(),
            "valid_until" to "unlimited"
        )
        trackParams("consent", newsletterConsent)
    }

    override fun trackParams(eventName: String, params: Map<String, String>) {

        try {

            // A Map<String, String> fits the Map<String, Any> extension because Map is covariant
            // in its value type.
            Exponea.trackEvent(params.toPropertiesList(), eventType = eventName)
        } catch (e: Exception) {
            logE("ExponeaEventsConsumer - params: $e")
        }
    }

    override fun trackSimple(eventName: String) {

        val whiteList = listOf(
            "user_profile_registered",
            "user_profile_verified",
            "match_happened",
            "premium_screen_opened",
            "message_send",
            "review_modal_finished",
            "push_notifications_on_off",
            "photos_uploaded"
        )

        // Names outside this list are ignored. For example, "match_happened" is sent but
        // "purchase_confirmed" is not.
        if (eventName in whiteList) {
            try {

                // An empty properties list is sent, so only the event type is recorded.
                Exponea.trackEvent(mapOf<String, Any>().toPropertiesList(), eventType = eventName)
            } catch (e: Exception) {
                logE("ExponeaEventsConsumer - simple: $e")
            }
        }
    }

    /**
     * Wraps a HashMap copy of the map, so later changes to the caller's map do not reach the
     * tracked properties.
     */
    private fun Map<String, Any>.toPropertiesList(): PropertiesList = PropertiesList(HashMap(this))
}
