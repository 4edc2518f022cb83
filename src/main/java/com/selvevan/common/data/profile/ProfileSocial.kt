/*
 * Holds a profile's linked accounts: facebook is a flag defaulting to false, instagram a nullable
 * string, spotify a nested object.
 */
package com.selvevan.common.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSocial(
    @Json(name = "facebook") val facebook: Boolean = false,
    @Json(name = "instagram") val instagram: String? = null,
    @Json(name = "spotify") val spotify: ProfileSpotify? = null
)
