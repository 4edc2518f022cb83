/*
 * Rewarded-ad trigger read from the JSON keys "key" and "count"; key itself is kept out of JSON
 * and derived from keyRaw through TriggerKey.get.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplovinRewardedAdTrigger(
    @Json(name = "key") internal val keyRaw: String,
    @Transient override val key: RewardedAdsConfig.TriggerKey =
        RewardedAdsConfig.TriggerKey.get(keyRaw),
    @Json(name = "count") override val count: Int
) : RewardedAdsConfig.Trigger
