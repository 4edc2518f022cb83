/*
 * Joins a chat Conversation with the other user's OnlinePresence into one list item, copying the
 * fields needed for display from both into flat properties.
 */
package com.selbevan.core.model.chat

import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import java.util.Date

data class ConversationWithPresence(
    val conversation: Conversation,
    val presence: OnlinePresence,
) : ZoeCollectionItem {
    /**
     * Properties declared in the body are read once at construction and are left out of the
     * generated equals, hashCode, toString and copy, which use only conversation and presence.
     */
    val id: String = conversation.id
    val unread: Boolean = conversation.unread
    val otherUserId: UserId = conversation.otherUserId
    val otherUserName: String = conversation.otherUserName
    val otherUserImageUrl: String? = conversation.otherUserImageUrl
    val otherUserImageUrlSmall: String? = conversation.otherUserImageUrlSmall
    val lastMessage: UiText = conversation.lastMessage
    val sentDate: Date = conversation.sentDate
    val admin: Boolean = conversation.admin
    val online: Boolean = presence.online
    val lastSeen: Long? = presence.lastSeen
    val status: String? = conversation.status
}
