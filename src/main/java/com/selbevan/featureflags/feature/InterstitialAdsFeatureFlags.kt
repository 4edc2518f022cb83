/*
 * Exposes interstitial ad settings read from FeatureFlags.interstitialAdsConfig. These are an
 * enabled switch, install-age and feedback conditions, offset and periodicity values, triggers and
 * an ad unit id. Every getter re-reads the config, so values follow whatever flags returns at that
 * moment.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.InterstitialAdsConfig

class InterstitialAdsFeatureFlags(private val flags: FeatureFlags) {
    private val conf get() = flags.interstitialAdsConfig

    val enabled: Boolean
        get() = conf.enabled

    val daysAfterInstall: Long
        get() = conf.daysAfterInstall

    val showAfterFeedback: Boolean
        get() = conf.showAfterFeedback

    val offset: Long
        get() = conf.offset

    val periodicity: Long
        get() = conf.periodicity

    val startOffset: Long
        get() = conf.startOffset

    val triggers: List<InterstitialAdsConfig.Trigger>
        get() = conf.triggers

    val unitId: String
        get() = conf.unitId
}
