/*
 * Contract for a lifecycle-bound rewarded ad source. Callers register one callback for rewards and
 * display failures, check whether a trigger may show an ad, then ask for the show.
 */
package com.selbevan.ads.rewarded

import androidx.lifecycle.DefaultLifecycleObserver
import com.selbevan.featureflags.model.RewardedAdsConfig.TriggerKey

interface RewardedAdProvider : DefaultLifecycleObserver {

    interface Callback {
        fun onUserRewarded(count: Int)
        fun onAdFailedToDisplay(errorMessage: String)
    }

    fun addCallback(callback: Callback)

    fun shouldShowRewardedAd(trigger: TriggerKey): Boolean
    fun showRewardedAd(trigger: TriggerKey)
}
