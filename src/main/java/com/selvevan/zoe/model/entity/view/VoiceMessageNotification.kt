package com.selvevan.zoe.model.entity.view

/**
 * Voice message notification that delegates to the wrapped chat message notification.
 */
data class VoiceMessageNotification(
    val chatMessageNotification: ChatMessageNotification
) : ChatMessageNotification by chatMessageNotification
