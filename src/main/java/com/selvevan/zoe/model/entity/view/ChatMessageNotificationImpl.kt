/*
 * Holds one chat message notification's values. Because thumbnail has a default but sits before
 * preview and admin, callers must use named arguments to leave it out.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.NotificationTypeEnum

data class ChatMessageNotificationImpl(
    override val type: NotificationTypeEnum,
    override val sound: Boolean,
    override val sentDate: Long,
    override val senderId: Int,
    override val displayName: String,
    override val thumbnail: String = "missing_chat_thumbnail",
    override val preview: Boolean,
    override val admin: Boolean
) : ChatMessageNotification
