/*
 * Holds a required remaining count and timeout string, read from JSON by name.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerMessageStatsDTO(
    @Json(name = "remaining")
    val remaining: Int,
    @Json(name = "timeout")
    val timeout: String,
)
