/*
 * Contract for dynamic pricing: an enabled switch, eight product ids, and a lookup from pricing
 * group to id that may return null.
 */
package com.selbevan.featureflags.model

interface DynamicPricingConfig {
    val enabled: Boolean

    // Product ids
    val productId25: String
    val productId50: String
    val productId75: String
    val productId100: String
    val productId125: String
    val productId150: String
    val productId175: String
    val productId200: String

    fun dynamicProductId(pricingGroup: Int): String?
}
