/*
 * Holds the personal details of a profile, one property per JSON key named in its @Json
 * annotation; zodiac reads from zodiac_sign and lookingFor from looking_for.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * name and interests are the only non-null properties without defaults. When a key is absent, the
 * adapter applies the defaults declared here, and nullable properties without a default become
 * null.
 */
@JsonClass(generateAdapter = true)
data class ProfilePersonalDTO(
    @Json(name = "name") val name: String,
    @Json(name = "age") val age: Int?,
    @Json(name = "about") val about: String?,
    @Json(name = "distance") val distance: Int?,
    @Json(name = "traveler") val traveler: Boolean? = false,
    @Json(name = "looking_for") val lookingFor: List<String> = emptyList(),
    @Json(name = "interests") val interests: List<String>,
    @Json(name = "relationship") val relationship: String?,
    @Json(name = "sexuality") val sexuality: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "eyes") val eyes: String?,
    @Json(name = "hair") val hair: String?,
    @Json(name = "body") val body: String?,
    @Json(name = "tattoo") val tattoo: Boolean? = false,
    @Json(name = "piercing") val piercing: Boolean? = false,
    @Json(name = "alcohol") val alcohol: String?,
    @Json(name = "smoking") val smoking: String?,
    @Json(name = "zodiac_sign") val zodiac: String?,
    @Json(name = "height") val height: Float? = 0f,
    @Json(name = "weight") val weight: Float? = 0f,
    @Json(name = "role") val role: String?,
)
