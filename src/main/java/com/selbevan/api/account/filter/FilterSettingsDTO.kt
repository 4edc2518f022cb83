/*
 * Holds filter settings under snake_case JSON keys. The age bounds, the distance, the travel
 * location and the five enum lists may all be null or absent, but verified_profiles must be
 * present and non-null for deserialization to succeed.
 */
package com.selbevan.api.account.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterSettingsDTO(

    @Json(name = "age_min")
    val minAge: Int?,

    @Json(name = "age_max")
    val maxAge: Int?,

    @Json(name = "distance")
    val distance: Int?,

    @Json(name = "verified_profiles")
    val verifiedProfiles: Boolean,

    @Json(name = "travel_location")
    val travelLocation: TravelLocationDTO?,

    @Json(name = "looking_for")
    val lookingFor: List<LookingForDTO>?,

    @Json(name = "sexuality")
    val sexuality: List<SexualityDTO>?,

    @Json(name = "gender")
    val gender: List<GenderDTO>?,

    @Json(name = "smoking")
    val smoking: List<SmokingDTO>?,

    @Json(name = "zodiac_sign")
    val zodiacSign: List<ZodiacSignDTO>?
)
