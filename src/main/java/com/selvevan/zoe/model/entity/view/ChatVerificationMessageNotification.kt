/*
 * Pairs a chat message notification with a RequestState, forwarding all ChatMessageNotification
 * members to the wrapped instance.
 */
package com.selvevan.zoe.model.entity.view

import com.selbevan.core.model.RequestState

data class ChatVerificationMessageNotification(
    val chatMessageNotification: ChatMessageNotification,
    val status: RequestState
) : ChatMessageNotification by chatMessageNotification
