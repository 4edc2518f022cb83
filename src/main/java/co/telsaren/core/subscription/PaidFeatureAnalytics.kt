/*
 * Maps each paid feature key to the type carried by the ProfilePremiumBannerTapNew analytics
 * event. The JvmName annotation puts these top-level members in a class named PaidFeatureKt for
 * Java callers.
 */
@file:JvmName("PaidFeatureKt")

package co.telsaren.core.subscription

import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.analytics.AnalyticsEvent.ProfilePremiumBannerTapNew

val PaidFeatureKey.analyticsType: ProfilePremiumBannerTapNew.Type
    get() = when (this) {
        PaidFeatureKey.Likes -> ProfilePremiumBannerTapNew.Type.Likes
        PaidFeatureKey.History -> ProfilePremiumBannerTapNew.Type.History
        PaidFeatureKey.PowerMessage -> ProfilePremiumBannerTapNew.Type.PowerMessage
        PaidFeatureKey.TravelingLocation -> ProfilePremiumBannerTapNew.Type.TravelingLocation
        PaidFeatureKey.PrivateMode -> ProfilePremiumBannerTapNew.Type.PrivateMode
        PaidFeatureKey.Rewinds -> ProfilePremiumBannerTapNew.Type.Rewinds
        PaidFeatureKey.Stickers -> ProfilePremiumBannerTapNew.Type.Stickers
        PaidFeatureKey.Album -> ProfilePremiumBannerTapNew.Type.Album
        PaidFeatureKey.Ads -> ProfilePremiumBannerTapNew.Type.Ads
        PaidFeatureKey.AdvancedFilters -> ProfilePremiumBannerTapNew.Type.AdvancedFilters
        // This is the one mapping whose names differ: UnlimitedLikes is reported as LikesLimit.
        PaidFeatureKey.UnlimitedLikes -> ProfilePremiumBannerTapNew.Type.LikesLimit
    }
