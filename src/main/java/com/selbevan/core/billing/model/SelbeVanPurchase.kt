/*
 * Holds one purchase record. The order id, renewal flag, offering identifier and option id may be
 * null, and productIds can name several products.
 */
package com.selbevan.core.billing.model

data class SelbeVanPurchase(
    val orderId: String?,
    val productIds: List<String>,
    val type: SelbeVanProductType,
    val purchaseTime: Long,
    val purchaseToken: String,
    val purchaseState: SelbeVanPurchaseState,
    val isAutoRenewing: Boolean?,
    val signature: String,
    val originalJson: String,
    val presentedOfferingIdentifier: String?,
    val subscriptionOptionId: String?,
)
