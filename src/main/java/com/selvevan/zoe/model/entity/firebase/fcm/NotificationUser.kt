/*
 * Holds a user's id, display name and thumbnail URL, all required strings keyed in snake_case.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationUser(
        @Json(name = "id") val id: String,
        @Json(name = "display_name") val name: String,
        @Json(name = "thumbnail_url") val photoUrl: String
)
