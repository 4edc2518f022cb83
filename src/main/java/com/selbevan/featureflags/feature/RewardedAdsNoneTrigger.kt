/*
 * Fallback returned by RewardedAdsFeatureFlags.getTrigger when no key matches: key NONE, count 0.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.model.RewardedAdsConfig

internal class RewardedAdsNoneTrigger : RewardedAdsConfig.Trigger {
    override val key: RewardedAdsConfig.TriggerKey = RewardedAdsConfig.TriggerKey.NONE
    override val count: Int = 0
}
