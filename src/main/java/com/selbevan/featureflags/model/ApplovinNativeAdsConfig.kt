/*
 * Native ad settings read from JSON under four names; any absent field takes the default shown,
 * and the class implements NativeAdsConfig.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplovinNativeAdsConfig(
    @Json(name = "unitId") override val unitId: String = "YOUR_AD_UNIT_ID",
    @Json(name = "enabled") override val enabled: Boolean = true,
    @Json(name = "offset") override val offset: Long = 20,
    @Json(name = "periodicity") override val periodicity: Long = 20,
) : NativeAdsConfig
