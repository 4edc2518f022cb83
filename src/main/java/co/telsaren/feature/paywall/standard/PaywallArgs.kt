/*
 * Rebuilds the paywall's origin and paid feature key from navigation arguments, which are stored
 * as enum ordinals in a SavedStateHandle.
 */
package co.telsaren.feature.paywall.standard

import androidx.lifecycle.SavedStateHandle

import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.analytics.AnalyticsEvent

data class PaywallArgs(
    val origin: AnalyticsEvent.PremiumScreenOpen.Origin,
    val featureKey: PaidFeatureKey
) {
    /**
     * A missing or negative index, such as -1, falls back to Origin.Profile and
     * PaidFeatureKey.Likes, while 0 picks the first declared constant.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<Int>(PaywallOriginNavArgument)?.let { index ->
            if (index >= 0) AnalyticsEvent.PremiumScreenOpen.Origin.values()[index]
            else AnalyticsEvent.PremiumScreenOpen.Origin.Profile
        } ?: AnalyticsEvent.PremiumScreenOpen.Origin.Profile,
        savedStateHandle.get<Int>(PaywallFeatureKeyNavArgument)?.let { index ->
            if (index >= 0) PaidFeatureKey.values()[index]
            else PaidFeatureKey.Likes
        } ?: PaidFeatureKey.Likes
    )
}
