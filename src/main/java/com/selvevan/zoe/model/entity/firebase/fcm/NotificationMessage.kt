/*
 * Models the nested message object of a push payload, parsed by Moshi from snake_case keys. type
 * and sentDate are non-null and therefore required, and show_preview defaults to "true" when the
 * key is absent.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMessage(
    @Json(name = "type")
    val type: String,
    @Json(name = "sent_date")
    val sentDate: String,
    @Json(name = "text")
    val text: String?,
    @Json(name = "months")
    val months: String?,
    @Json(name = "days")
    val days: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "reason")
    val reason: String?,
    @Json(name = "show_preview")
    val preview: String? = "true",
    @Json(name = "remote")
    val remote: NotificationRemote?
)
