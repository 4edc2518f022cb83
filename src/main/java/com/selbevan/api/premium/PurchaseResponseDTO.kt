/*
 * Holds the server's reply: which subscription it concerns and whether it is active, both
 * required.
 */
package com.selbevan.api.premium

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseResponseDTO(
    @Json(name = "subscription_id") val subscriptionId: String,
    @Json(name = "active") val active: Boolean
)
