/*
 * Top-level own-profile payload: a numeric id plus eight values of other DTO types, each under its
 * own JSON key. No property is nullable or defaulted, so Moshi's generated adapter requires every
 * key to be present and non-null.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyProfileDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "personal") val personal: ProfilePersonalDTO,
    @Json(name = "photos") val photos: ProfilePhotosDTO,
    @Json(name = "social") val social: ProfileSocialDTO,
    @Json(name = "verifications") val verifications: ProfileVerificationsDTO,
    @Json(name = "settings") val settings: ProfileSettingsDTO,
    @Json(name = "powermessage_stats") val powermessageStats: PowerMessageStatsDTO,
    @Json(name = "location") val location: ProfileLocationDTO,
    @Json(name = "boosts_stats") val boostsStats: BoostsStatsDTO,
)
