package com.selvevan.zoe.model.entity.view

/**
 * Video message notification that delegates to the wrapped chat message notification.
 */
data class VideoMessageNotification(
    val chatMessageNotification: ChatMessageNotification
) : ChatMessageNotification by chatMessageNotification
