/*
 * Wraps a chat message notification and forwards every property through getters that read the
 * wrapped object on each access. Because it is a data class, its equality and hashing depend only
 * on that wrapped notification.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.NotificationTypeEnum

data class GiphyMessageNotification(
        val chatMessageNotification: ChatMessageNotification
) : ChatMessageNotification {
    override val admin get() = chatMessageNotification.admin
    override val displayName get() = chatMessageNotification.displayName
    override val preview get() = chatMessageNotification.preview
    override val senderId get() = chatMessageNotification.senderId
    override val sentDate get() = chatMessageNotification.sentDate
    override val sound get() = chatMessageNotification.sound
    override val thumbnail get() = chatMessageNotification.thumbnail
    override val type: NotificationTypeEnum get() = chatMessageNotification.type
}
