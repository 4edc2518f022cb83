package com.selbevan.core.billing.model

/** How a subscription offer is priced: a free trial, an introductory price, a discount or the standard price. */
enum class SelbeVanSubscriptionPricingType {
    Trial,
    Introductory,
    Discount,
    Standard,
}
