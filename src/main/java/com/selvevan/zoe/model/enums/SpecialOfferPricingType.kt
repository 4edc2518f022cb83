/*
 * Moshi pricing type, mapped from lowercase JSON names, with a lenient lookup.
 */
package com.selvevan.zoe.model.enums

import com.squareup.moshi.Json

enum class SpecialOfferPricingType {
    @Json(name = "discount")
    DISCOUNT,

    @Json(name = "trial")
    TRIAL,

    @Json(name = "intro")
    INTRO,

    @Json(name = "admin")
    ADMIN;


    companion object {
        /**
         * Matches the enum name ignoring case, so "Trial" gives TRIAL and an unknown key gives
         * DISCOUNT.
         */
        fun get(key: String): SpecialOfferPricingType {
            return values().find { it.name.equals(key, true) } ?: DISCOUNT
        }
    }
}
