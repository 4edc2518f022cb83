/*
 * Forwards all ChatMessageNotification members to the wrapped instance while giving it a distinct
 * type.
 */
package com.selvevan.zoe.model.entity.view

data class StickerMessageNotification(
    val chatMessageNotification: ChatMessageNotification
): ChatMessageNotification by chatMessageNotification {
}
