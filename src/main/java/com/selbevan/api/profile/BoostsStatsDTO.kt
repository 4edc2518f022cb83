/*
 * Holds a timeout string that may be null or absent.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoostsStatsDTO(
    @Json(name = "timeout") val timeout: String?,
)
