/*
 * Turns a nested message, a notification type, a sound flag and an optional sender into a
 * PushNotification. Most fields are copied straight from the message or the sender, and loveKey is
 * always empty.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.selvevan.zoe.model.entity.firebase.fcm.Notification_azureKt.mapNotificationTypes
import com.selvevan.zoe.model.enums.NotificationTypeAzureEnum

data class AzureNotification(
    val message: NotificationMessage,
    val notificationType: String,
    val soundEnabled: String,
    val sender: NotificationUser?
) : PushNotification {

    /**
     * If notificationType equals the MSG key, message.type is passed to mapNotificationTypes; any
     * other value is passed as it is. The key of the mapped result is stored.
     */
    override val type =
        mapNotificationTypes(
            if (notificationType == NotificationTypeAzureEnum.MSG.key)
                message.type
            else
                notificationType
        ).key
    override val sound = soundEnabled
    override val sentDate = message.sentDate
    override val preview = message.preview
    override val months = message.months
    override val days = message.days
    /**
     * A null sender leaves senderId, displayName and thumbnail null.
     */
    override val senderId = sender?.id
    override val displayName = sender?.name
    override val thumbnail = sender?.photoUrl
    override val status = message.status
    override val reason = message.reason
    override val text = message.text
    override val loveKey = ""
}
