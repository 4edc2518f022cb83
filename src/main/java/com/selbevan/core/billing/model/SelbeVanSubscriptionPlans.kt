/*
 * Holds one product id with four required period subscriptions and two optional offer
 * subscriptions, which the period and discount extensions read.
 */
package com.selbevan.core.billing.model

data class SelbeVanSubscriptionPlans(
    val productId: String,
    val weekly: SelbeVanProduct.Subscription,
    val monthly: SelbeVanProduct.Subscription,
    val quarterly: SelbeVanProduct.Subscription,
    val yearly: SelbeVanProduct.Subscription,
    val offerMonthly: SelbeVanProduct.Subscription?,
    val legacySpecialOffer: SelbeVanProduct.Subscription?,
)
