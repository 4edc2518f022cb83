/*
 * Holds one special offer's settings: its kind, how it is priced, the SKU it sells, and two
 * integers, startAfter (3 by default) and duration (7 by default). Every property has a default,
 * so the class can be built with no arguments.
 */
package com.selvevan.zoe.model.entity.firebase.remoteconfiig

import com.selvevan.zoe.model.enums.SpecialOfferPricingType
import com.selvevan.zoe.model.enums.SpecialOfferType

data class SpecialOffer(
    val type: SpecialOfferType = SpecialOfferType.DEFAULT,
    val pricingType: SpecialOfferPricingType = SpecialOfferPricingType.DISCOUNT,
    val sku: String = "com.selvevan.zoe.monthly.v3.offer.2019",
    val startAfter: Int = 3,
    val duration: Int = 7
)
