/*
 * Holds rewarded-ad settings that Moshi maps to JSON, implementing RewardedAdsConfig; every
 * property has a default, so JSON may omit any of them, and triggers defaults to an empty list.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class ApplovinRewardedAdsConfig(
    @Json(name = "unitId") override val unitId: String = "YOUR_APPLOVIN_AD_UNIT_ID",
    @Json(name = "enabled") override val enabled: Boolean = true,
    @Json(name = "daysAfterInstall") override val daysAfterInstall: Long = 4L,
    @Json(name = "offset") override val offset: Long = 6L,
    @Json(name = "triggers") override val triggers: List<ApplovinRewardedAdTrigger> = listOf<ApplovinRewardedAdTrigger>(),
) : RewardedAdsConfig
