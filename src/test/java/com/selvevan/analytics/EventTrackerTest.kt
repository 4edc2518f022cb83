/*
 * Tests that EventTracker passes every event to its consumers, by event name with string
 * parameters. The consumer records each tracked event's name and params in sent and ignores user
 * identity and properties. The test compares that record with the expected list in order.
 */
package com.selvevan.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

/** Analytics: every consumer gets each event by name, with its parameters as text. */
class EventTrackerTest {
    /**
     * Calls are recorded in order, so the assertion also checks their sequence.
     */
    private val sent = mutableListOf<Pair<String, Map<String, String>>>()

    private val consumer = object : EventsConsumer {
        override fun setUserIdentity(userId: String) = Unit
        override fun setUserProperty(property: UserProperty) = Unit
        override fun track(event: AnalyticsEvent) {
            sent += event.name to event.params
        }
    }

    @Test fun eventsReachTheConsumersWithTheirParameters() {
        val tracker = EventTracker(setOf(consumer))
        tracker.trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingSignupEmail)
        // Passing null as the campaign paywall id yields the text "unknown" in the parameters.
        tracker.trackEvent(AnalyticsEvent.PremiumScreenOpen(AnalyticsEvent.PremiumScreenOpen.Origin.ChatListActiveMatchesWhoLikesMe, null))
        assertEquals(
            listOf(
                "screenview" to mapOf("screen_name" to "onboarding_signup_email"),
                "premium_screen_open" to mapOf("origin" to "chat_list_active_matches_who_likes_me", "campaign_paywall_id" to "unknown"),
            ),
            sent,
        )
    }
}
