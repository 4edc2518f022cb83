/*
 * Pairs a banner placement with the analytics trigger for each screen that can show a banner. Each
 * subclass fixes its trigger and only the placement varies, so the two always travel together.
 */
package com.selbevan.ads.banner

import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.analytics.AnalyticsEvent

sealed class BannerAdInfo(val placement: BannerPlacement, val trigger: AnalyticsEvent.AdShow.Trigger) {
    class Swiping(placement: BannerPlacement) : BannerAdInfo(placement, AnalyticsEvent.AdShow.Trigger.Swiping)

    class WhoLikesMe(placement: BannerPlacement) : BannerAdInfo(placement, AnalyticsEvent.AdShow.Trigger.WhoLikesMe)

    class Account(placement: BannerPlacement) : BannerAdInfo(placement, AnalyticsEvent.AdShow.Trigger.Account)

    class FeedOrHotshots(placement: BannerPlacement) : BannerAdInfo(placement, AnalyticsEvent.AdShow.Trigger.HotShotsFeed)

    class Feed(placement: BannerPlacement) : BannerAdInfo(placement, AnalyticsEvent.AdShow.Trigger.Feed)

    class Conversation(placement: BannerPlacement) : BannerAdInfo(placement, AnalyticsEvent.AdShow.Trigger.Conversation)

    class Chat(placement: BannerPlacement) : BannerAdInfo(placement, AnalyticsEvent.AdShow.Trigger.Chat)

    /**
     * Placement is fixed at None, and the trigger is WhoLikesMe rather than Undefined.
     */
    data object None : BannerAdInfo(BannerPlacement.None, AnalyticsEvent.AdShow.Trigger.WhoLikesMe)
}
