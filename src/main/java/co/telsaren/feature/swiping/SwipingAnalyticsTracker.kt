/*
 * Turns swiping-screen user actions into analytics events and screen views, with every method
 * forwarding to trackEvent or trackScreen inherited from ScreenAnalyticsTracker. Swipe methods
 * pick an event from the swipe's direction and flags and may send nothing. Methods with a Boolean
 * argument choose between two events, and trackBoostOfferShown converts a raw origin string into
 * the paywall event's origin. The remaining methods send one fixed event or screen each, and no
 * method keeps state or needs calls in any order.
 */
package co.telsaren.feature.swiping

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selbevan.core.model.BoostOfferOpenOrigin
import com.selbevan.swiping.SwipeDirection
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.AnalyticsEvent.AdLikeButtonTap
import com.selvevan.analytics.AnalyticsEvent.AdNopeButtonClick
import com.selvevan.analytics.AnalyticsEvent.AdShow
import com.selvevan.analytics.AnalyticsEvent.AdSwipeLeft
import com.selvevan.analytics.AnalyticsEvent.AdSwipeRight
import com.selvevan.analytics.AnalyticsEvent.AdvFiltersUpsellCtaTap
import com.selvevan.analytics.AnalyticsEvent.AdvFiltersUpsellDismiss
import com.selvevan.analytics.AnalyticsEvent.AdvFiltersUpsellView
import com.selvevan.analytics.AnalyticsEvent.BoostsBubbleDismiss
import com.selvevan.analytics.AnalyticsEvent.BoostsButtonTap
import com.selvevan.analytics.AnalyticsEvent.FacePicDialogContinue
import com.selvevan.analytics.AnalyticsEvent.FacePicDialogSkip
import com.selvevan.analytics.AnalyticsEvent.FilterBubbleDismiss
import com.selvevan.analytics.AnalyticsEvent.InAppAdsReceived
import com.selvevan.analytics.AnalyticsEvent.LocationPrepromptAllowTap
import com.selvevan.analytics.AnalyticsEvent.OutOfLikesDialogDismiss
import com.selvevan.analytics.AnalyticsEvent.OutOfLikesDialogOpen
import com.selvevan.analytics.AnalyticsEvent.OutOfLikesDialogPaywallTap
import com.selvevan.analytics.AnalyticsEvent.PowerMessageBubbleDismiss
import com.selvevan.analytics.AnalyticsEvent.PowerMessagePopupExploreTap
import com.selvevan.analytics.AnalyticsEvent.PowerMessagePopupGoNowTap
import com.selvevan.analytics.AnalyticsEvent.RewardedAdDialogDismiss
import com.selvevan.analytics.AnalyticsEvent.RewardedAdDialogView
import com.selvevan.analytics.AnalyticsEvent.RewardedAdDialogWatchAdTap
import com.selvevan.analytics.AnalyticsEvent.RewardedAdEarnedPmDialogDismiss
import com.selvevan.analytics.AnalyticsEvent.RewardedAdEarnedPmDialogUsePm
import com.selvevan.analytics.AnalyticsEvent.RewardedAdEarnedPmDialogView
import com.selvevan.analytics.AnalyticsEvent.RewindBubbleDismiss
import com.selvevan.analytics.AnalyticsEvent.RewindBubbleMissedMatch
import com.selvevan.analytics.AnalyticsEvent.RewindHistoryDialogDismiss
import com.selvevan.analytics.AnalyticsEvent.RewindHistoryDialogTap
import com.selvevan.analytics.AnalyticsEvent.RewindHistoryDialogView
import com.selvevan.analytics.AnalyticsEvent.ScreenView.Screen
import com.selvevan.analytics.AnalyticsEvent.SwipingFiltersTap
import com.selvevan.analytics.AnalyticsEvent.SwipingFreeChatDialogDismiss
import com.selvevan.analytics.AnalyticsEvent.SwipingLeft
import com.selvevan.analytics.AnalyticsEvent.SwipingLikeButtonTap
import com.selvevan.analytics.AnalyticsEvent.SwipingMatched
import com.selvevan.analytics.AnalyticsEvent.SwipingNopeButtonTap
import com.selvevan.analytics.AnalyticsEvent.SwipingNotificationPrePromptAllowTap
import com.selvevan.analytics.AnalyticsEvent.SwipingNotificationPrePromptDismissTap
import com.selvevan.analytics.AnalyticsEvent.SwipingPowerMessageButtonTap
import com.selvevan.analytics.AnalyticsEvent.SwipingProfileInfoTap
import com.selvevan.analytics.AnalyticsEvent.SwipingProfileLikeTap
import com.selvevan.analytics.AnalyticsEvent.SwipingProfileNopeTap
import com.selvevan.analytics.AnalyticsEvent.SwipingProfilePowerMessageTap
import com.selvevan.analytics.AnalyticsEvent.SwipingReviewEnjoyDialog
import com.selvevan.analytics.AnalyticsEvent.SwipingReviewEnjoyDialogNoTap
import com.selvevan.analytics.AnalyticsEvent.SwipingReviewEnjoyDialogYesTap
import com.selvevan.analytics.AnalyticsEvent.SwipingReviewNegativeDialog
import com.selvevan.analytics.AnalyticsEvent.SwipingReviewNegativeDialogFeedback
import com.selvevan.analytics.AnalyticsEvent.SwipingReviewNegativeDialogLater
import com.selvevan.analytics.AnalyticsEvent.SwipingRewind
import com.selvevan.analytics.AnalyticsEvent.SwipingRight

/**
 * Every method has a default body, so an implementing class inherits them all and may override
 * single ones.
 */
@Suppress("TooManyFunctions")
interface SwipingAnalyticsTracker : ScreenAnalyticsTracker {
    /**
     * Sends at most one event per profile swipe: a gesture swipe wins over everything, then a tap
     * from the card detail, then a plain button tap.
     */
    @Suppress("LongMethod")
    fun trackProfileSwiped(direction: SwipeDirection) {
        // The when has no else branch, so adding a SwipeDirection subtype stops this compiling
        // until the new case is handled here.
        val event = when (direction) {
            is SwipeDirection.Right -> {
                // Order matters: with Right where swiped is false, fromCardDetail is true and
                // powerSwipe is true, the second branch gives SwipingProfileLikeTap before
                // powerSwipe is checked at all.
                when {
                    direction.swiped -> SwipingRight
                    direction.fromCardDetail -> SwipingProfileLikeTap
                    // A power swipe that is neither a gesture nor from the card detail falls
                    // through to null and is not tracked here.
                    !direction.powerSwipe -> SwipingLikeButtonTap
                    else -> null
                }
            }

            is SwipeDirection.Left -> {
                when {
                    direction.swiped -> SwipingLeft
                    direction.fromCardDetail -> SwipingProfileNopeTap
                    !direction.powerSwipe -> SwipingNopeButtonTap
                    else -> null
                }
            }

            is SwipeDirection.Up -> null

            is SwipeDirection.Down -> null
        }
        // A null event means this swipe is not tracked, so nothing is sent.
        if (event != null) {
            trackEvent(event)
        }
    }

    /**
     * Unlike profile swipes, ad swipes ignore fromCardDetail and powerSwipe: any left or right
     * decision that is not a gesture counts as a button tap, so each left or right ad swipe sends
     * exactly one event, and Up or Down sends none.
     */
    @Suppress("LongMethod")
    fun trackAdSwiped(direction: SwipeDirection) {
        // The media type is always Undefined, so each of the four ad events carries the same media
        // type whatever ad was shown.
        val mediaType = AdShow.MediaType.Undefined
        val event = when (direction) {
            is SwipeDirection.Right -> {
                if (direction.swiped) {
                    AdSwipeRight(mediaType = mediaType)
                } else {
                    AdLikeButtonTap(mediaType = mediaType)
                }
            }

            is SwipeDirection.Left -> {
                if (direction.swiped) {
                    AdSwipeLeft(mediaType = mediaType)
                } else {
                    AdNopeButtonClick(mediaType = mediaType)
                }
            }

            is SwipeDirection.Up -> null

            is SwipeDirection.Down -> null
        }
        if (event != null) {
            trackEvent(event)
        }
    }

    /**
     * Reported as a screen view rather than an event, as are the boost timer, boost results, free
     * chat, gift dialog, out-of-power-messages, face pic and swiping notifications screens below.
     */
    fun trackSwipingScreenShown() {
        trackScreen(Screen.Swiping)
    }

    fun trackFiltersTap() {
        trackEvent(SwipingFiltersTap)
    }

    fun trackEnableNotifications() {
        trackEvent(SwipingNotificationPrePromptAllowTap)
    }

    fun trackEnableLocationTap() {
        trackEvent(LocationPrepromptAllowTap)
    }

    fun trackProfileTap() {
        trackEvent(SwipingProfileInfoTap)
    }

    /**
     * fromProfile true sends the profile tap event and false the power message button tap event;
     * one call sends exactly one of them.
     */
    fun trackPowerMessageSent(fromProfile: Boolean) {
        val event = if (fromProfile) {
            SwipingProfilePowerMessageTap
        } else {
            SwipingPowerMessageButtonTap
        }
        trackEvent(event)
    }

    fun trackMatch() {
        trackEvent(SwipingMatched)
    }

    /**
     * The negative feedback dialog reports being shown, the later choice and the feedback choice
     * as three separate events with no arguments.
     */
    fun trackNegativeFeedbackShown() {
        trackEvent(SwipingReviewNegativeDialog)
    }

    fun trackNegativeFeedbackDismissed() {
        trackEvent(SwipingReviewNegativeDialogLater)
    }

    fun trackSendFeedback() {
        trackEvent(SwipingReviewNegativeDialogFeedback)
    }

    fun trackHavingFunShown() {
        trackEvent(SwipingReviewEnjoyDialog)
    }

    /**
     * Each call sends exactly one of the yes or no taps on the enjoy dialog, chosen by havingFun.
     */
    fun trackHavingFun(havingFun: Boolean) {
        if (havingFun) {
            trackEvent(SwipingReviewEnjoyDialogYesTap)
        } else {
            trackEvent(SwipingReviewEnjoyDialogNoTap)
        }
    }

    /**
     * The raw origin string is first parsed by BoostOfferOpenOrigin.from, then mapped to the
     * paywall event's own origin type, with Conversations reported as ChatList.
     */
    fun trackBoostOfferShown(origin: String?) {
        // This when has no else branch, so adding a BoostOfferOpenOrigin value stops this
        // compiling until it is mapped here.
        val originType = when (BoostOfferOpenOrigin.from(origin)) {
            BoostOfferOpenOrigin.Swiping -> AnalyticsEvent.BoostsPaywallOpen.Origin.Swiping
            BoostOfferOpenOrigin.PushNotification -> AnalyticsEvent.BoostsPaywallOpen.Origin.PushNotification
            BoostOfferOpenOrigin.Conversations -> AnalyticsEvent.BoostsPaywallOpen.Origin.ChatList
        }
        trackEvent(AnalyticsEvent.BoostsPaywallOpen(originType))
    }

    /**
     * The purchase tap and dismiss events carry no origin, unlike the open event sent by
     * trackBoostOfferShown.
     */
    fun trackBoostOfferPurchaseTap() {
        trackEvent(AnalyticsEvent.BoostsPaywallContinueTap)
    }

    fun trackBoostOfferDismissed() {
        trackEvent(AnalyticsEvent.BoostsPaywallDismiss)
    }

    fun trackBoostActiveShown() {
        trackScreen(Screen.BoostTimer)
    }

    fun trackBoostAgainTap() {
        trackEvent(AnalyticsEvent.BoostAgainTap)
    }

    fun trackBoostResultShown() {
        trackScreen(Screen.BoostResults)
    }

    fun trackFreeChatShown() {
        trackScreen(Screen.SwipingFreeChat)
    }

    fun trackFreeChatDismissed() {
        trackEvent(SwipingFreeChatDialogDismiss)
    }

    fun trackGiftDialogShown() {
        trackScreen(Screen.SwipingGiftDialog)
    }

    /**
     * premium true reports the countdown screen and false the buy screen, as a screen view and not
     * an event.
     */
    fun trackOutOfPowerMessagesShown(premium: Boolean) {
        val screen = if (premium) {
            Screen.OutOfPowerMessagesCountdown
        } else {
            Screen.OutOfPowerMessagesBuy
        }
        trackScreen(screen)
    }

    /**
     * explore true sends the explore tap and false the go-now tap on the same popup.
     */
    fun trackOutOfPowerMessagesTap(explore: Boolean) {
        val event = if (explore) {
            PowerMessagePopupExploreTap
        } else {
            PowerMessagePopupGoNowTap
        }
        trackEvent(event)
    }

    /**
     * The rewarded-ad dialog and the earned power message dialog each report their view, dismiss
     * and action tap as separate fixed events.
     */
    fun trackRewardedAdDialogShown() {
        trackEvent(RewardedAdDialogView)
    }

    fun trackRewardedAdDialogDismissed() {
        trackEvent(RewardedAdDialogDismiss)
    }

    fun trackRewardedAdDialogWatchTap() {
        trackEvent(RewardedAdDialogWatchAdTap)
    }

    fun trackRewardedAdEarnedDialogShown() {
        trackEvent(RewardedAdEarnedPmDialogView)
    }

    fun trackRewardedAdEarnedDialogDismissed() {
        trackEvent(RewardedAdEarnedPmDialogDismiss)
    }

    fun trackRewardedAdEarnedDialogUsePmTap() {
        trackEvent(RewardedAdEarnedPmDialogUsePm)
    }

    /**
     * The advanced filters upsell, the out-of-likes dialog and the rewind history dialog below
     * follow the same pattern: one fixed event each for shown, action tap and dismiss.
     */
    fun trackAdvancedFiltersShown() {
        trackEvent(AdvFiltersUpsellView)
    }

    fun trackAdvancedFiltersCtaTap() {
        trackEvent(AdvFiltersUpsellCtaTap)
    }

    fun trackAdvancedFiltersDismiss() {
        trackEvent(AdvFiltersUpsellDismiss)
    }

    fun trackOutOfLikesShown() {
        trackEvent(OutOfLikesDialogOpen)
    }

    fun trackOutOfLikesDismissed() {
        trackEvent(OutOfLikesDialogDismiss)
    }

    fun trackOutOfLikesTap() {
        trackEvent(OutOfLikesDialogPaywallTap)
    }

    fun trackBoostButtonTap() {
        trackEvent(BoostsButtonTap)
    }

    /**
     * Sends the rewind event on every call, with no argument telling which profile was rewound.
     */
    fun trackRewind() {
        trackEvent(SwipingRewind)
    }

    fun trackRewindHistoryShown() {
        trackEvent(RewindHistoryDialogView)
    }

    fun trackRewindHistoryTap() {
        trackEvent(RewindHistoryDialogTap)
    }

    fun trackRewindHistoryDismissed() {
        trackEvent(RewindHistoryDialogDismiss)
    }

    fun trackFacePicShown() {
        trackScreen(Screen.FacePicDialog)
    }

    fun trackInAppNotificationAdsReceived() {
        trackEvent(InAppAdsReceived)
    }

    fun trackRewindTooltipShown() {
        trackEvent(RewindBubbleDismiss)
    }

    fun trackPowerMessageTooltipShown() {
        trackEvent(PowerMessageBubbleDismiss)
    }

    fun trackFilterTooltipShown() {
        trackEvent(FilterBubbleDismiss)
    }

    fun trackBoostTooltipShown() {
        trackEvent(BoostsBubbleDismiss)
    }

    fun trackSwipingNotificationsShown() {
        trackScreen(Screen.SwipingNotifications)
    }

    fun trackSwipingNotificationsDismissed() {
        trackEvent(SwipingNotificationPrePromptDismissTap)
    }

    fun trackMissedMatchTooltipShown() {
        trackEvent(RewindBubbleMissedMatch)
    }

    /**
     * hasUploadStarted true is reported as continuing the face pic dialog and false as skipping
     * it, so one call sends exactly one of the two.
     */
    fun trackFacePicDismissed(hasUploadStarted: Boolean) {
        val event = if (hasUploadStarted) {
            FacePicDialogContinue
        } else {
            FacePicDialogSkip
        }
        trackEvent(event)
    }
}
