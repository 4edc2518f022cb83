/*
 * Holds one required text string, read from and written to the key text.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationRemote(
        @Json(name = "text") val text: String
)
