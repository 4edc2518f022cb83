/*
 * Holds a profile's personal details parsed by Moshi; name is required, and traveler falls back to
 * false when its key is missing.
 */
package com.selvevan.common.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilePersonal(
    @Json(name = "name") val name: String,
    @Json(name = "age") val age: Int?,
    @Json(name = "about") val about: String?,
    @Json(name = "distance") val distance: Int?,
    @Json(name = "relationship") val relationship: String?,
    @Json(name = "traveler") val traveler: Boolean = false
)
