/*
 * Holds the boost purchase reply; the JSON key expiration fills the timeout property.
 */
package com.selbevan.api.premium

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BoostPurchaseResponseDTO(
    @Json(name = "expiration") val timeout: String,
)
