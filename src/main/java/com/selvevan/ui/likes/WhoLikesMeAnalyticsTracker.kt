/*
 * Adds Who Likes Me analytics on top of ScreenAnalyticsTracker. Every method is a default
 * implementation that picks one fixed AnalyticsEvent and forwards it to trackEvent or trackScreen,
 * so an implementer only has to supply those two. Where a method takes a Boolean, that flag
 * chooses between two events.
 */
package com.selvevan.ui.likes

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface WhoLikesMeAnalyticsTracker : ScreenAnalyticsTracker {
    fun trackRewardedAdDialogShown() {
        trackEvent(AnalyticsEvent.RewardedAdDialogView)
    }
    fun trackOutOfPowerMessagesShown(premium: Boolean) {
        // A premium value of true is tracked as the countdown screen, and false as the buy screen.
        trackScreen(if (premium)
            AnalyticsEvent.ScreenView.Screen.OutOfPowerMessagesCountdown
        else AnalyticsEvent.ScreenView.Screen.OutOfPowerMessagesBuy)
    }
    /**
     * An explore value of true logs the Explore tap event, and false logs the Go Now tap event.
     */
    fun trackOutOfPowerMessagesTap(explore: Boolean) {
        trackEvent(
            if (explore) AnalyticsEvent.PowerMessagePopupExploreTap
            else AnalyticsEvent.PowerMessagePopupGoNowTap
        )
    }

    fun trackRewardedAdDialogDismissed() {
        trackEvent(AnalyticsEvent.RewardedAdDialogDismiss)
    }
    fun trackRewardedAdDialogWatchTap() {
        trackEvent(AnalyticsEvent.RewardedAdDialogWatchAdTap)
    }
    fun trackRewardedAdEarnedDialogShown() {
        trackEvent(AnalyticsEvent.RewardedAdEarnedPmDialogView)
    }
    fun trackRewardedAdEarnedDialogUsePmTap() {
        trackEvent(AnalyticsEvent.RewardedAdEarnedPmDialogUsePm)
    }
    fun trackRewardedAdEarnedDialogDismissed() {
        trackEvent(AnalyticsEvent.RewardedAdEarnedPmDialogDismiss)
    }
    /** The user has just sent a PM from the Swiping Screen or Profile  */
    fun trackPowerMessageSent(fromProfile: Boolean) {
        // A fromProfile value of true logs the profile power-message tap, and otherwise the
        // swiping power-message button tap.
        trackEvent(if (fromProfile) AnalyticsEvent.SwipingProfilePowerMessageTap else AnalyticsEvent.SwipingPowerMessageButtonTap)
    }
}
