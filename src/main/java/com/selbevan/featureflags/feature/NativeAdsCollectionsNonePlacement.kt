/*
 * Fallback returned by NativeAdsCollectionsFeatureFlags.getPlacement when no placement matches:
 * key None, offset 0, periodicity 0.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.model.NativeAdsCollectionsConfig

internal class NativeAdsCollectionsNonePlacement : NativeAdsCollectionsConfig.Placement {
    override val key: NativeAdsCollectionsConfig.PlacementKey = NativeAdsCollectionsConfig.PlacementKey.None
    override val offset: Long = 0
    override val periodicity: Long = 0
}
