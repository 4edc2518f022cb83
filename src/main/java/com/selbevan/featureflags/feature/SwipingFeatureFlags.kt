/*
 * Exposes the boosts switch and looks up rewarded ad triggers, falling back to SwipingNoneTrigger
 * when no key matches.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.RewardedAdsConfig

class SwipingFeatureFlags(private val flags: FeatureFlags) {
    /**
     * This value is captured once at construction, unlike the getter-backed properties, so later
     * flag changes are not seen.
     */
    val boostsEnabled: Boolean = flags.boostsEnabled

    fun getRewardedAdTrigger(key: RewardedAdsConfig.TriggerKey): RewardedAdsConfig.Trigger {
        return flags.rewardedAdsConfig.triggers.firstOrNull { it.key == key } ?: SwipingNoneTrigger()
    }
}
