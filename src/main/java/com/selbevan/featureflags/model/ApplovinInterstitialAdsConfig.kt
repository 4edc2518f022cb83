/*
 * Holds the interstitial ad settings that Moshi parses from JSON, with a default for every field
 * that applies when its key is absent.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApplovinInterstitialAdsConfig(
    @Json(name = "unitId") override val unitId: String = "YOUR_APPLOVIN_INTERSTITIAL_UNIT_ID",
    @Json(name = "enabled") override val enabled: Boolean = true,
    @Json(name = "daysAfterInstall") override val daysAfterInstall: Long = 4,
    @Json(name = "startOffset") override val startOffset: Long = 1,
    @Json(name = "offset") override val offset: Long = 20,
    @Json(name = "periodicity") override val periodicity: Long = 5,
    @Json(name = "showAfterFeedback") override val showAfterFeedback: Boolean = true,
    @Json(name = "triggers") internal val triggersRaw: List<String> = emptyList(),
    @Transient override val triggers: List<InterstitialAdsConfig.Trigger> =
        triggersRaw.map { InterstitialAdsConfig.Trigger.get(it) },
) : InterstitialAdsConfig
