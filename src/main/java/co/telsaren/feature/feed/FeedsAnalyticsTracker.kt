/*
 * Default methods turn feed-screen interactions into analytics events through trackScreen and
 * trackEvent, which come from ScreenAnalyticsTracker. Each tap event carries the campaign id it
 * was given.
 */
package co.telsaren.feature.feed

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface FeedsAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackScreenShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.Feed)
    }

    fun trackFeedMessageTap(campaignId: Int) {
        trackEvent(AnalyticsEvent.FeedMessageTap(campaignId))
    }

    fun trackFeedMessageButtonTap(campaignId: Int) {
        trackEvent(AnalyticsEvent.FeedMessageButtonTap(campaignId))
    }

    fun trackFeedMessageLinkTap(campaignId: Int) {
        trackEvent(AnalyticsEvent.FeedMessageLinkTap(campaignId))
    }
}
