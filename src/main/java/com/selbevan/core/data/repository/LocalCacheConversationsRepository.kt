/*
 * Merges the remote conversation stream with locally stored online presences into
 * presence-annotated conversations, newest message first. Each merged emission is also passed to
 * the local grid data source as active matches, which activeMatches reads back, so within this
 * class the cache is refreshed only while conversations is being collected.
 */
package com.selbevan.core.data.repository

import com.selbevan.core.data.ConversationsFirebase
import com.selbevan.core.data.ConversationsRepository
import com.selbevan.core.data.datasource.GridOfMatchesLocalDataSource
import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selbevan.core.model.chat.toActiveMatch
import com.selbevan.core.model.match.ActiveMatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class LocalCacheConversationsRepository(
    private val conversationsFirebase: ConversationsFirebase,
    private val gridOfMatchesLocalDataSource: GridOfMatchesLocalDataSource,
) : ConversationsRepository {

    /**
     * Drops admin conversations, converts the rest and orders them by lastSeen, most recent first,
     * so the incoming sentDate order is not kept.
     */
    private fun saveActiveMatches(conversations: List<ConversationWithPresence>) {
        conversations
            .filter { !it.admin } // exclude admin conversations
            .map { it.toActiveMatch() }
            .sortedByDescending { it.lastSeen }
            .let {
                gridOfMatchesLocalDataSource.saveActiveMatches(it)
            }
    }

    override val activeMatches: Flow<List<ActiveMatch>>
        get() = gridOfMatchesLocalDataSource.activeMatches

    /**
     * Re-emits whenever either source emits; a conversation whose other user has no stored
     * presence is treated as offline with a null value. Saving runs as a side effect inside the
     * transform, so every emission reaches the cache.
     */
    override val conversations: Flow<List<ConversationWithPresence>>
        get() =
            combine(
                conversationsFirebase.conversations,
                gridOfMatchesLocalDataSource.onlinePresences,
            ) { conversations, presences ->
                conversations
                    .map { conversation ->
                        ConversationWithPresence(
                            conversation,
                            presences[conversation.otherUserId] ?: OnlinePresence(false, null),
                        )
                    }
                    .sortedByDescending { it.sentDate }
                    .apply {
                        saveActiveMatches(this)
                    }
            }

    /**
     * Counts from the raw remote list, so presence changes do not trigger it and nothing is
     * cached.
     */
    override val unreadConversationCount: Flow<Int>
        get() =
            conversationsFirebase.conversations
                .map { conversations ->
                    conversations.count { it.unread }
                }

    override fun saveOnlinePresence(userId: UserId, presence: OnlinePresence) {
        gridOfMatchesLocalDataSource.saveOnlinePresence(userId, presence)
    }
}
