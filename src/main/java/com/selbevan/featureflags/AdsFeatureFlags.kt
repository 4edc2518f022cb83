/*
 * Groups the two ad configuration objects, so ad code can depend on these alone instead of on
 * FeatureFlags.
 */
package com.selbevan.featureflags

import com.selbevan.featureflags.model.BannerAdsConfig
import com.selbevan.featureflags.model.NativeAdsCollectionsConfig

interface AdsFeatureFlags {
    val nativeAdsCollectionsConfig: NativeAdsCollectionsConfig
    val bannerAdsConfig: BannerAdsConfig
}
