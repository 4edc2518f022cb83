/*
 * Forwards native ad settings (enabled, offset, periodicity, unit id) from
 * FeatureFlags.nativeAdsConfig. Each property reads the config again on every access.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.FeatureFlags

class NativeAdsFeatureFlags(private val flags: FeatureFlags) {
    val enabled: Boolean
        get() = flags.nativeAdsConfig.enabled

    val offset: Long
        get() = flags.nativeAdsConfig.offset

    val periodicity: Long
        get() = flags.nativeAdsConfig.periodicity

    val unitId: String
        get() = flags.nativeAdsConfig.unitId
}
