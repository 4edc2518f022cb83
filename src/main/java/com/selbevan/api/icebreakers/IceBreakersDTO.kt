/*
 * Moshi model for the ice-breakers response, mapping the JSON ice_breakers array to strings.
 */
package com.selbevan.api.icebreakers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IceBreakersDTO(
    @Json(name = "ice_breakers")
    val iceBreakers: List<String>
)
