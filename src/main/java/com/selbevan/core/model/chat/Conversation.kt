/*
 * Describes one conversation from the other user's side: their id, name and two optional image
 * urls, plus the last message as UiText, its sent date, and unread, admin and nullable status
 * fields.
 */
package com.selbevan.core.model.chat

import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import java.util.Date

data class Conversation(
    val id: String,
    val unread: Boolean,
    val otherUserId: UserId,
    val otherUserName: String,
    val otherUserImageUrl: String?,
    val otherUserImageUrlSmall: String?,
    val lastMessage: UiText,
    val sentDate: Date,
    val admin: Boolean,
    val status: String?
)
