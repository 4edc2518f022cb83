/*
 * Maps a ConversationWithPresence into a chat row.
 */
@file:JvmName("ConversationItemKt")

package com.selvevan.zoe.ui.chat.conversations.model

import com.selbevan.core.model.chat.ConversationWithPresence
import com.selvevan.zoe.extensions.getRelativeDate
import com.selvevan.zoe.model.entity.view.UserStatus

/**
 * Turns sentDate into relative text through getRelativeDate and the raw status into a UserStatus
 * through UserStatus.get. blurHash keeps its null default.
 */
fun ConversationWithPresence.toConversationModel(): ConversationItem.Message {
    return ConversationItem.Message(
        name = otherUserName,
        imageUrl = otherUserImageUrl,
        lastMessage = lastMessage,
        sentDate = (sentDate).getRelativeDate,
        unread = unread,
        online = online,
        admin = admin,
        status = status.let { UserStatus.get(it) },
    )
}
