/*
 * Reads from JSON whether one subscription is active.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key makes Moshi throw JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class PremiumPurchaseResponse(
        @Json(name = "subscription_id") val subscriptionId: String,
        @Json(name = "active") val active: Boolean
)
