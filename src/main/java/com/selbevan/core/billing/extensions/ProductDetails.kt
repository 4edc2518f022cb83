/*
 * Both lookups pick a subscription offer by tag, first taking an offer whose only tag is the given
 * one, then falling back differently.
 */
package com.selbevan.core.billing.extensions

import com.android.billingclient.api.ProductDetails

@Suppress("EXPERIMENTAL_API_USAGE")
fun ProductDetails.findBasePlanWithTag(tag: String): ProductDetails.SubscriptionOfferDetails? {
    subscriptionOfferDetails?.firstOrNull { it.offerTags == listOf(tag) }?.let {
        return it
    }
    return subscriptionOfferDetails?.lastOrNull { tag in it.offerTags }
}

@Suppress("EXPERIMENTAL_API_USAGE")
fun ProductDetails.findSpecialOfferWithTag(tag: String?): ProductDetails.SubscriptionOfferDetails? {
    // A null tag builds listOf(null), which matches no offer's tag list, so the first offer is
    // returned.
    subscriptionOfferDetails?.firstOrNull { it.offerTags == listOf(tag)}?.let {
        return it
    }
    return subscriptionOfferDetails?.firstOrNull()
}
