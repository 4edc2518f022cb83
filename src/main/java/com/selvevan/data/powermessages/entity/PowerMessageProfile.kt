/*
 * Holds a profile's name, optional photo and match flag, read from JSON by a Moshi-generated
 * adapter, where matched falls back to false when the key is absent.
 */
package com.selvevan.data.powermessages.entity

import com.selvevan.common.data.profile.ProfilePhoto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerMessageProfile(
    @Json(name = "name")
    val name: String,
    @Json(name = "photo")
    val photo: ProfilePhoto?,
    @Json(name = "matched")
    val matched: Boolean = false,
)
