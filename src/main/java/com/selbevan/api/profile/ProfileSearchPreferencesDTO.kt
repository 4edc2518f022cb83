/*
 * Holds profile search filters as Moshi maps them to JSON: an age range, a distance, a
 * verified-only flag, an optional travel location and five lists of filter values. Each @Json name
 * sets the key for its property, and the adapter falls back to an empty list for any list key that
 * is absent.
 */
package com.selbevan.api.profile

import com.selbevan.api.account.filter.GenderDTO
import com.selbevan.api.account.filter.LookingForDTO
import com.selbevan.api.account.filter.SexualityDTO
import com.selbevan.api.account.filter.SmokingDTO
import com.selbevan.api.account.filter.ZodiacSignDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSearchPreferencesDTO(
    @Json(name = "age_max")
    val maxAge: Int,
    @Json(name = "age_min")
    val minAge: Int,
    @Json(name = "distance")
    val distance: Int,
    @Json(name = "verified_profiles")
    val verifiedProfiles: Boolean,
    @Json(name = "travel_location")
    val travelLocation: TravelLocationDTO?,
    @Json(name = "looking_for")
    val lookingFor: List<LookingForDTO> = listOf(),
    @Json(name = "sexuality")
    val sexuality: List<SexualityDTO> = listOf(),
    @Json(name = "gender")
    val gender: List<GenderDTO> = listOf(),
    @Json(name = "smoking")
    val smoking: List<SmokingDTO> = listOf(),
    @Json(name = "zodiac_sign")
    val zodiacSign: List<ZodiacSignDTO> = listOf(),
)
