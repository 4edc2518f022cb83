package co.telsaren.feature.paywall.data

import co.telsaren.core.subscription.PaidFeature
import co.telsaren.feature.paywall.PersonalizationState

/**
 * One page of the paywall: a paid feature and whether it is shown personalized.
 */
data class PaywallItem(
    val feature: PaidFeature,
    val personalizationState: PersonalizationState,
)
