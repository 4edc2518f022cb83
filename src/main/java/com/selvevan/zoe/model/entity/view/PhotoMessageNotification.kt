/*
 * Wraps a ChatMessageNotification and delegates all of its interface members to it.
 */
package com.selvevan.zoe.model.entity.view

data class PhotoMessageNotification(
    val chatMessageNotification: ChatMessageNotification
) : ChatMessageNotification by chatMessageNotification
