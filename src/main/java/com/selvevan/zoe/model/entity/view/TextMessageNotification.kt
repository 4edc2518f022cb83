/*
 * Adds text to a chat notification, forwarding interface members to it.
 */
package com.selvevan.zoe.model.entity.view

data class TextMessageNotification(
  val chatMessageNotification: ChatMessageNotification,
  val text: String,
) : ChatMessageNotification by chatMessageNotification
