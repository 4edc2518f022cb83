/*
 * Special offer themes read by Moshi from JSON names, each carrying a title resource resolved
 * through a ResourceProvider.
 */
package com.selvevan.zoe.model.enums

import com.squareup.moshi.Json
import com.selvevan.zoe.R
import com.selvevan.zoe.model.ResourceProvider

enum class SpecialOfferType(private val titleRes: Int) {
    @Json(name = "christmas")
    CHRISTMAS(R.string.special_offer_title_christmas),

    @Json(name = "new_year")
    NEW_YEAR(R.string.special_offer_title_new_year),

    @Json(name = "valentine")
    VALENTINE(R.string.special_offer_title_valentine),

    @Json(name = "default")
    DEFAULT(R.string.special_offer_title_default);

    fun getTitle(provider: ResourceProvider): String = provider.string.get(titleRes)

    companion object {
        // Compares enum names ignoring case, so "new_year" gives NEW_YEAR and an unrecognised key
        // falls back to DEFAULT rather than failing.
        fun get(key: String): SpecialOfferType {
            return values().find { it.name.equals(key, true) } ?: DEFAULT
        }
    }
}
