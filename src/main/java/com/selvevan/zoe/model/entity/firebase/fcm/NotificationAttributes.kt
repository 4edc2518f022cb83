/*
 * Holds an optional type and target screen, which Moshi reads from the JSON keys type and
 * target_screen.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationAttributes(

    @Json(name = "type")
    val type: String?,
    @Json(name = "target_screen")
    val targetScreen: String?
)
