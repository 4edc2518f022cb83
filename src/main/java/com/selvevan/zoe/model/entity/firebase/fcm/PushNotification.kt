package com.selvevan.zoe.model.entity.firebase.fcm

/**
 * A push notification from any of the three senders (Firebase, Azure, Exponea). Only sentDate is
 * always there; days and months arrive as strings.
 */
interface PushNotification {
    val type: String?
    val sound: String?
    val sentDate: String
    val preview: String?
    val months: String?
    val days: String?
    val loveKey: String?
    val senderId: String?
    val displayName: String?
    val thumbnail: String?
    val status: String?
    val reason: String?
    val text: String?
    val admin: Boolean? get() = null
}
