/*
 * Exposes native ad collection settings from AdsFeatureFlags and resolves the placement for a key.
 * When nothing matches, it falls back to a zero-valued None placement.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.AdsFeatureFlags
import com.selbevan.featureflags.model.NativeAdsCollectionsConfig

class NativeAdsCollectionsFeatureFlags(private val flags: AdsFeatureFlags) {
    private val conf get() = flags.nativeAdsCollectionsConfig

    val enabled: Boolean
        get() = conf.enabled

    val daysAfterInstall: Long
        get() = conf.daysAfterInstall

    val maxAds: Long
        get() = conf.maxAds

    val placement: List<NativeAdsCollectionsConfig.Placement>
        get() = conf.placement

    val unitId: String
        get() = conf.unitId

    /**
     * The first placement with a matching key wins. If the list is empty or lacks the key, a new
     * NativeAdsCollectionsNonePlacement with offset 0 and periodicity 0 is returned, so callers
     * never receive null.
     */
    fun getPlacement(key: NativeAdsCollectionsConfig.PlacementKey): NativeAdsCollectionsConfig.Placement {
        return placement.firstOrNull { it.key == key } ?: NativeAdsCollectionsNonePlacement()
    }
}
