package com.selvevan.zoe.model.entity.view

/**
 * A notification of a chat message from another user.
 */
interface ChatMessageNotification : ZoeNotification {
    val senderId: Int
    val displayName: String?
    val thumbnail: String?
    val admin: Boolean
    val preview: Boolean
}
