/*
 * Describes a profile shown with a power message: its id, name and optional photo, plus a matched
 * flag that is false when the key is absent.
 */
package com.selbevan.api.powermessages

import com.selbevan.api.profile.ProfilePhotoDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerMessageProfileDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "photo") val photo: ProfilePhotoDTO?,
    @Json(name = "matched") val matched: Boolean = false,
)
