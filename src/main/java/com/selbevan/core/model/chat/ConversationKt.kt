/*
 * Converts a conversation that has presence data into an ActiveMatch.
 */
package com.selbevan.core.model.chat

import com.selbevan.core.model.match.ActiveMatch

/**
 * The fourth argument is always passed as null.
 */
fun ConversationWithPresence.toActiveMatch() = ActiveMatch(
    this.otherUserId,
    this.otherUserName,
    this.otherUserImageUrl,
    null,
    this.unread,
    this.lastSeen,
    admin
)
