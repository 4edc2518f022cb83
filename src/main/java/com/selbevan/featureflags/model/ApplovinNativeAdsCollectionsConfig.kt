/*
 * Holds the native ad collection settings that Moshi parses into a NativeAdsCollectionsConfig. Any
 * missing key takes its default, so an empty JSON object gives an empty unitId, enabled true,
 * three days, five ads and no placements.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApplovinNativeAdsCollectionsConfig(
    @Json(name = "unitId") override val unitId: String = "",
    @Json(name = "enabled") override val enabled: Boolean = true,
    @Json(name = "daysAfterInstall") override val daysAfterInstall: Long = 3,
    @Json(name = "maxAds") override val maxAds: Long = 5,
    @Json(name = "placement") override val placement: List<ApplovinCollectionsBannerPlacement> = emptyList(),
) : NativeAdsCollectionsConfig
