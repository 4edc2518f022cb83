/*
 * Holds an optional country and state; either can be null or missing in the JSON.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileLocationDTO(
    @Json(name = "country")
    val country: String?,
    @Json(name = "state")
    val state: String?,
)
