package com.selbevan.core.model.subscription

/**
 * Names one paid feature (see co.telsaren.core.subscription.PaidFeature). Screens pass it by
 * ordinal (PaywallArgs), so new values go at the end.
 */
enum class PaidFeatureKey {
    Likes,
    History,
    PowerMessage,
    TravelingLocation,
    PrivateMode,
    Rewinds,
    Stickers,
    Album,
    Ads,
    AdvancedFilters,
    UnlimitedLikes,
}
