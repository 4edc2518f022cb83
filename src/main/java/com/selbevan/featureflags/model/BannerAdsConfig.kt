/*
 * Declares banner ad settings as read-only properties: a unit id, an initial delay in days, and
 * one BannerPlacement per screen, which implementations supply.
 */
package com.selbevan.featureflags.model

interface BannerAdsConfig {
    val unitId: String
    val initialDelayDays: Int

    val accountPlacement: BannerPlacement
    val conversationPlacement: BannerPlacement
    val feedPlacement: BannerPlacement
    val hotshotsPlacement: BannerPlacement
    val settingsPlacement: BannerPlacement
    val editProfilePlacement: BannerPlacement
    val swipingPlacement: BannerPlacement
    val chatPlacement: BannerPlacement
    val filterPlacement: BannerPlacement
    val whoLikesMePlacement: BannerPlacement
}
