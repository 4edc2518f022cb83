/*
 * Maps the Play Billing product type strings to SelbeVanProductType and back.
 */
package com.selbevan.core.billing.domain

import com.selbevan.core.billing.model.SelbeVanProductType

fun String.toSelbeVanProductType() =
    when (this) {
        "inapp" -> SelbeVanProductType.IN_APP
        "subs" -> SelbeVanProductType.SUBS
        else -> SelbeVanProductType.UNKNOWN
    }

fun SelbeVanProductType.toProductType() =
    when (this) {
        SelbeVanProductType.IN_APP -> "inapp"
        SelbeVanProductType.SUBS -> "subs"
        // UNKNOWN is sent as "subs", so a round trip turns it into SUBS.
        SelbeVanProductType.UNKNOWN -> "subs"
    }
