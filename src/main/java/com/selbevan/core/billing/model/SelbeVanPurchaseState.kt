package com.selbevan.core.billing.model

/** The state of a store purchase (see Purchase.PurchaseState). */
enum class SelbeVanPurchaseState {
    PURCHASED,
    PENDING,
    UNSPECIFIED_STATE,
}
