/*
 * Converts Play Billing purchase state ints to SelbeVanPurchaseState and back. The three named
 * states round-trip unchanged.
 */
package com.selbevan.core.billing.domain

import com.android.billingclient.api.Purchase
import com.selbevan.core.billing.model.SelbeVanPurchaseState

/**
 * Any other int collapses to UNSPECIFIED_STATE, so converting it back gives
 * Purchase.PurchaseState.UNSPECIFIED_STATE and not the original value.
 */
fun Int.toSelbeVanPurchaseState() =
    when (this) {
        Purchase.PurchaseState.PURCHASED -> SelbeVanPurchaseState.PURCHASED
        Purchase.PurchaseState.PENDING -> SelbeVanPurchaseState.PENDING
        Purchase.PurchaseState.UNSPECIFIED_STATE -> SelbeVanPurchaseState.UNSPECIFIED_STATE
        else -> SelbeVanPurchaseState.UNSPECIFIED_STATE
    }

fun SelbeVanPurchaseState.toPurchaseState() =
    when (this) {
        SelbeVanPurchaseState.PURCHASED -> Purchase.PurchaseState.PURCHASED
        SelbeVanPurchaseState.PENDING -> Purchase.PurchaseState.PENDING
        SelbeVanPurchaseState.UNSPECIFIED_STATE -> Purchase.PurchaseState.UNSPECIFIED_STATE
    }
