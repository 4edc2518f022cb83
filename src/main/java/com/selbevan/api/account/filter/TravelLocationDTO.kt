/*
 * Holds one coordinate pair that is read from or written to a JSON object with latitude and
 * longitude keys.
 */
package com.selbevan.api.account.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelLocationDTO(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
)
