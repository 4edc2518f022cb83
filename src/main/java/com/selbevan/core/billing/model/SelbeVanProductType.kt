package com.selbevan.core.billing.model

/** The kind of a store product: a one-time purchase, a subscription, or one the app does not know. */
enum class SelbeVanProductType {
    IN_APP,
    SUBS,
    UNKNOWN,
}
