/*
 * Holds premium status: the premium flag is required, while expiration, state and pricing group
 * may be absent or null.
 */
package com.selbevan.api.premium

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PremiumDTO(
    @Json(name = "premium") val isPremium: Boolean,
    @Json(name = "expiration") val expirationDate: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "pricing_group") val pricingGroup: Int?,
)
