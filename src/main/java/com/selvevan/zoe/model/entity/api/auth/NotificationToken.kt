/*
 * Pairs a device_id with its notification_token; both are non-null, so Moshi decoding fails if
 * either is absent or null.
 */
package com.selvevan.zoe.model.entity.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationToken(
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "notification_token") val notificationToken: String
)
