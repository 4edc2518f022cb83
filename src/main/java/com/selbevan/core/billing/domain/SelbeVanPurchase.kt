package com.selbevan.core.billing.domain

import com.android.billingclient.api.Purchase
import com.selbevan.core.billing.model.SelbeVanProductType
import com.selbevan.core.billing.model.SelbeVanPurchase

/**
 * The type is passed in because Purchase does not carry its product type; nor does it carry an
 * offering or subscription option id.
 */
fun Purchase.toSelbeVanPurchase(type: SelbeVanProductType) =
    SelbeVanPurchase(
        orderId = orderId,
        productIds = products,
        type = type,
        purchaseTime = purchaseTime,
        purchaseToken = purchaseToken,
        purchaseState = purchaseState.toSelbeVanPurchaseState(),
        isAutoRenewing = this.isAutoRenewing,
        signature = signature,
        originalJson = originalJson,
        presentedOfferingIdentifier = null,
        subscriptionOptionId = null,
    )

/**
 * Only the JSON and signature are kept; Purchase derives its other fields from the JSON and throws
 * JSONException if the JSON is malformed.
 */
fun SelbeVanPurchase.toPurchase() =
    Purchase(
        originalJson,
        signature,
    )
