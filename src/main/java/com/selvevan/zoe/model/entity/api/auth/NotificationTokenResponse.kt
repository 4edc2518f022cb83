/*
 * Wraps the registered_devices list of NotificationToken entries; a missing or null list makes
 * decoding fail.
 */
package com.selvevan.zoe.model.entity.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationTokenResponse(
    @Json(name = "registered_devices") val registeredDevices: List<NotificationToken>
)
