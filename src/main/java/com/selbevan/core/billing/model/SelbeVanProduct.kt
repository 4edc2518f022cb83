/*
 * Models a store product as a sealed hierarchy, so a `when` over it must cover the placeholder,
 * one-time and subscription cases. Every case exposes the same id, text and price fields.
 */
package com.selbevan.core.billing.model

sealed interface SelbeVanProduct {
    val id: String
    val title: String
    val description: String
    val priceFormatted: String
    val priceAmountMicro: Long
    val priceCurrencyCode: String

    /**
     * Placeholder for an unknown product. Every string field holds "undefined" and the amount is
     * -1, so test for this object itself rather than for any field value.
     */
    data object Undefined : SelbeVanProduct {
        override val id: String = "undefined"
        override val title: String = "undefined"
        override val description: String = "undefined"
        override val priceFormatted: String = "undefined"
        override val priceAmountMicro: Long = -1
        override val priceCurrencyCode: String = "undefined"
    }

    data class InApp(
        override val id: String,
        override val title: String,
        override val description: String,
        override val priceFormatted: String,
        override val priceAmountMicro: Long,
        override val priceCurrencyCode: String,
    ) : SelbeVanProduct

    /**
     * Adds the monthly price text, pricing type, offer tags, a nullable offer token and the
     * billing period.
     */
    data class Subscription(
        override val id: String,
        override val title: String,
        override val description: String,
        override val priceFormatted: String,
        override val priceAmountMicro: Long,
        override val priceCurrencyCode: String,
        val monthlyPriceFormatted: String,
        val pricingType: SelbeVanSubscriptionPricingType,
        val offerTags: List<String>,
        val offerToken: String?,
        val period: SelbeVanSubscriptionPeriod,
    ) : SelbeVanProduct
}
