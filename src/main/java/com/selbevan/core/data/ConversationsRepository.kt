/*
 * Exposes active matches, conversations with presence and the unread count as streams, plus a
 * non-suspending presence write.
 */
package com.selbevan.core.data

import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selbevan.core.model.match.ActiveMatch
import kotlinx.coroutines.flow.Flow

interface ConversationsRepository {

    val activeMatches: Flow<List<ActiveMatch>>

    val conversations: Flow<List<ConversationWithPresence>>

    val unreadConversationCount: Flow<Int>

    /**
     * Returns nothing and does not suspend, so callers cannot await it.
     */
    fun saveOnlinePresence(
        userId: UserId,
        presence: OnlinePresence,
    )
}
