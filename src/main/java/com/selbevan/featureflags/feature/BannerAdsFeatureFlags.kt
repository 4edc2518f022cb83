/*
 * Exposes banner ad settings from AdsFeatureFlags: an ad unit id, an initial delay in days, and
 * one BannerPlacement per screen. Each property forwards to the current banner config.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.AdsFeatureFlags
import com.selbevan.featureflags.model.BannerPlacement

class BannerAdsFeatureFlags(private val flags: AdsFeatureFlags) {
    /**
     * This is a getter, not a stored value, so every read goes back to flags.bannerAdsConfig.
     */
    private val conf get() = flags.bannerAdsConfig

    val unitId: String get() = conf.unitId

    val initialDelayDays: Int get() = conf.initialDelayDays

    // Screen placements
    val conversationPlacement: BannerPlacement get() = conf.conversationPlacement

    val swipingPlacement: BannerPlacement get() = conf.swipingPlacement

    val filterPlacement: BannerPlacement get() = conf.filterPlacement

    val editProfilePlacement: BannerPlacement get() = conf.editProfilePlacement

    val chatPlacement: BannerPlacement get() = conf.chatPlacement

    val feedPlacement: BannerPlacement get() = conf.feedPlacement

    val whoLikesMePlacement: BannerPlacement get() = conf.whoLikesMePlacement

    /**
     * Backed by the config's hotshotsPlacement value.
     */
    val feedOrHotshotsPlacement: BannerPlacement get() = conf.hotshotsPlacement

    val settingsPlacement: BannerPlacement get() = conf.settingsPlacement

    val accountPlacement: BannerPlacement get() = conf.accountPlacement
}
