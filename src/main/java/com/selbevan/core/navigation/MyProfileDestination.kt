/*
 * Lists the targets reachable from the user's own profile screen. Targets without arguments are
 * singleton objects. Verification carries request status, while SpecialOffer and Premium carry an
 * analytics origin.
 */
package com.selbevan.core.navigation

import com.selbevan.core.model.RequestState
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.analytics.AnalyticsEvent

sealed interface MyProfileDestination : Destination {
    object Settings : MyProfileDestination
    object ProfileCompleteness : MyProfileDestination
    object PreviewProfile : MyProfileDestination
    object EditProfile : MyProfileDestination
    object PremiumTutorial : MyProfileDestination
    class Verification(
        val status: RequestState,
        val hasNoProfilePhoto: Boolean,
    ) : MyProfileDestination
    /**
     * Its origin comes from the special-offer event type, not from PremiumScreenOpen as Premium
     * uses. The two origins are therefore not interchangeable.
     */
    class SpecialOffer(
        val origin: AnalyticsEvent.PremiumScreenSpecialOffer.Origin
    ) : MyProfileDestination

    class Premium(
        val origin: AnalyticsEvent.PremiumScreenOpen.Origin,
        val featureKey: PaidFeatureKey,
    ) : MyProfileDestination
}
