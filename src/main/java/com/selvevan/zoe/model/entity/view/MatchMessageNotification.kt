/*
 * Wraps a ChatMessageNotification and forwards every interface member to it through Kotlin class
 * delegation.
 */
package com.selvevan.zoe.model.entity.view

data class MatchMessageNotification(
    val chatMessageNotification: ChatMessageNotification
) : ChatMessageNotification by chatMessageNotification
