/*
 * Declares the premium state contract: subscription and purchases, discount and boost state with
 * expiry timestamps, pricing and test grouping, and a discount-expiry callback.
 */
package com.selvevan.core

interface PremiumProvider {
    var isActive: Boolean
    val hasSubscription: Boolean
    var purchasedProductList: Set<String>?
    var expiration: Long
    var discountActive: Boolean
    var discountExpiration: Long

    val discountPercentage: Int
    var boostActive: Boolean
    var boostTimeout: String?
    var showInvisibleDialog: Boolean

    var pricingGroup: Int

    fun onDiscountExpired()

    var dynamicPricingChecked: Boolean
    var pricingMetadataSent: Boolean
    var abTestGroup: String?
}
