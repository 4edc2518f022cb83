/*
 * Holds one push message payload parsed from JSON, mapping the snake_case wire keys onto the
 * PushNotification properties. Only type, sound and sentDate are required; every other field may
 * be absent and then reads as null.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects a payload whose type, sound or sent_date is missing or null,
 * because those parameters are non-nullable. show_preview arrives as a string, while is_admin is a
 * boolean.
 */
@JsonClass(generateAdapter = true)
data class FirebaseNotification(
    @Json(name = "type")
    override val type: String,
    @Json(name = "sound")
    override val sound: String,
    @Json(name = "sent_date")
    override val sentDate: String,
    @Json(name = "show_preview")
    override val preview: String?,
    @Json(name = "months")
    override val months: String?,
    @Json(name = "days")
    override val days: String?,
    @Json(name = "lovekey")
    override val loveKey: String?,
    @Json(name = "sender_id")
    override val senderId: String?,
    @Json(name = "display_name")
    override val displayName: String?,
    @Json(name = "thumbnail")
    override val thumbnail: String?,
    @Json(name = "status")
    override val status: String?,
    @Json(name = "reason")
    override val reason: String?,
    @Json(name = "text")
    override val text: String?,
    @Json(name = "is_admin")
    override val admin: Boolean?
) : PushNotification
