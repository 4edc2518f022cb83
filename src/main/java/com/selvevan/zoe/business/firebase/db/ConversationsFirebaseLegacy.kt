/*
 * Declares a conversation source: a LiveData of all conversations, one-shot and observed lookups
 * of the conversation between two user ids, and sending a read receipt for a message key.
 */
package com.selvevan.zoe.business.firebase.db

import androidx.lifecycle.LiveData
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.model.State
import com.selvevan.zoe.model.entity.firebase.FirebaseConversationResponse

interface ConversationsFirebaseLegacy {
    val conversations: LiveData<State<List<FirebaseConversationResponse>, CosmicApiError>>
    suspend fun getSingleConversation(userId: Long, otherUserId: Long): FirebaseConversationResponse?
    fun getSingleConversationLiveData(userId: Long, otherUserId: Long): LiveData<State<FirebaseConversationResponse, CosmicApiError>>
    fun sendReadReceipt(messageKey: String?, userId: Long, otherUserId: Long)
}
