/*
 * Each default method sends one fixed AnalyticsEvent through the inherited trackEvent. An
 * implementer therefore records banner, dismiss, randomize and continue taps without overriding
 * anything.
 */
package com.selvevan.zoe.ui.chat

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

/** Tracks the ice-breaker events of the chat detail. */
interface IcebreakersAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackChatDetailIcebreakerBannerTap() {
        trackEvent(AnalyticsEvent.ChatDetailIcebreakerBannerTap)
    }

    fun trackChatDetailIcebreakerDismissTap() {
        trackEvent(AnalyticsEvent.ChatDetailIcebreakerDismissTap)
    }

    fun trackChatDetailIcebreakerRandomizeTap() {
        trackEvent(AnalyticsEvent.ChatDetailIcebreakerRandomizeTap)
    }

    fun trackChatDetailIcebreakerContinueTap() {
        trackEvent(AnalyticsEvent.ChatDetailIcebreakerContinueTap)
    }
}
