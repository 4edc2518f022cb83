/*
 * Holds one one-time purchase: its token, product id, a price as a Long with its currency, and a
 * duration string.
 */
package com.selbevan.core.billing.model

data class SelbeVanOneTimePurchase(
    val purchaseToken: String,
    val productId: String,
    val price: Long,
    val currency: String,
    val duration: String,
)
