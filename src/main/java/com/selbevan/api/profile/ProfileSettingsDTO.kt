/*
 * Holds a profile's privacy, notification and search settings as exchanged in JSON; each property
 * maps to a snake_case key and none may be null.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSettingsDTO(
    @Json(name = "hide_age") val hideAge: Boolean,
    @Json(name = "hide_distance") val hideDistance: Boolean,
    @Json(name = "notifications") val notifications: ProfileNotificationsDTO,
    @Json(name = "private_mode") val privateMode: Boolean,
    @Json(name = "search_preferences") val searchPreferences: ProfileSearchPreferencesDTO,
    @Json(name = "private_data_consent") val privateDataConsent: Boolean
)
