/*
 * Holds a profile's two notification switches, message preview and sound, which are read from
 * snake_case JSON keys.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileNotificationsDTO(
    @Json(name = "message_preview")
    val messagePreview: Boolean,
    @Json(name = "sound")
    val sound: Boolean,
)
