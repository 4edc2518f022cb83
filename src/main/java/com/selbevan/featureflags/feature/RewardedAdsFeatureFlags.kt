/*
 * Exposes rewarded ad settings from FeatureFlags.rewardedAdsConfig and looks up a trigger by key.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.RewardedAdsConfig

class RewardedAdsFeatureFlags(private val flags: FeatureFlags) {
    val enabled: Boolean get() = flags.rewardedAdsConfig.enabled

    val daysAfterInstall: Long
        get() = flags.rewardedAdsConfig.daysAfterInstall

    val offset: Long
        get() = flags.rewardedAdsConfig.offset

    val triggers: List<RewardedAdsConfig.Trigger>
        get() = flags.rewardedAdsConfig.triggers

    val unitId: String
        get() = flags.rewardedAdsConfig.unitId

    /**
     * The first trigger with a matching key wins. With no match, a new RewardedAdsNoneTrigger with
     * key NONE and count 0 is returned instead of null.
     */
    fun getTrigger(key: RewardedAdsConfig.TriggerKey): RewardedAdsConfig.Trigger {
        return triggers.firstOrNull { it.key == key } ?: RewardedAdsNoneTrigger()
    }
}
