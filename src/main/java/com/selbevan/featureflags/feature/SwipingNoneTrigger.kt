/*
 * Fallback returned by SwipingFeatureFlags.getRewardedAdTrigger when no key matches: key NONE,
 * count 0.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.model.RewardedAdsConfig

internal class SwipingNoneTrigger : RewardedAdsConfig.Trigger {
    override val key: RewardedAdsConfig.TriggerKey = RewardedAdsConfig.TriggerKey.NONE
    override val count: Int = 0
}
