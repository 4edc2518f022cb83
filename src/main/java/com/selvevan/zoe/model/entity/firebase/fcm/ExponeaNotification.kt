/*
 * Wraps a title, a message and an attribute set as a PushNotification. Fields it has no data for
 * are set to empty strings.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import java.util.Date

data class ExponeaNotification(
    val title: String?,
    val message: String? = "",
    val attributes: NotificationAttributes

) : PushNotification {

    /**
     * A null attribute type falls back to "exponea".
     */
    override val type = attributes.type ?: "exponea"
    override val sound = ""
    /**
     * The time this object is built, in epoch milliseconds as a string, not a time taken from the
     * payload.
     */
    override val sentDate = Date().time.toString()
    override val months = ""
    override val days = ""
    override val senderId = ""
    override val displayName = ""
    override val thumbnail = ""
    override val status = ""
    override val reason = ""
    override val loveKey = ""

    override val text = title
    override val preview = message
    val targetScreen = attributes.targetScreen
}
