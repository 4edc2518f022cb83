/*
 * Exposes conversations as a stream of complete lists.
 */
package com.selbevan.core.data

import com.selbevan.core.model.chat.Conversation
import kotlinx.coroutines.flow.Flow

interface ConversationsFirebase {

    val conversations: Flow<List<Conversation>>
}
