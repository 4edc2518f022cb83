/*
 * Converts Firebase conversation responses into view Conversations, and back into request objects
 * for writing.
 */
package com.selvevan.zoe.model.entity.factory

import com.google.firebase.database.ServerValue
import com.selvevan.zoe.model.entity.firebase.FirebaseConversationRequest
import com.selvevan.zoe.model.entity.firebase.FirebaseConversationResponse
import com.selvevan.zoe.model.entity.view.Conversation

/**
 * Throws IllegalArgumentException when the key or lastMessage is null, so only conversations that
 * have both can be shown; otherUser goes through createUser and lastMessage through message.
 */
fun conversation(firebaseConversation: FirebaseConversationResponse) =
    Conversation(
        id = firebaseConversation.key ?: throw IllegalArgumentException("id can not be null"),
        unread = firebaseConversation.unread,
        otherUser = createUser(firebaseConversation.otherUser),
        lastMessage = message(firebaseConversation.lastMessage
            ?: throw IllegalArgumentException("lastMessage can not be null")),
        receipt = firebaseConversation.receipt,
        unreadReceipt = firebaseConversation.unreadReceipt
    )

/**
 * Copies the response fields one to one, but does not carry over the key, and sets receiptDate to
 * ServerValue.TIMESTAMP, which the Realtime Database replaces with the server time on write.
 */
fun firebaseConversationRequest(firebaseConversationResponse: FirebaseConversationResponse) =
    FirebaseConversationRequest(
        unread = firebaseConversationResponse.unread,
        unseen = firebaseConversationResponse.unseen,
        myLastReadMessageKey = firebaseConversationResponse.myLastReadMessageKey,
        otherLastReadMessageKey = firebaseConversationResponse.otherLastReadMessageKey,
        otherUser = firebaseConversationResponse.otherUser,
        lastMessage = firebaseConversationResponse.lastMessage,
        receipt = firebaseConversationResponse.receipt,
        unreadReceipt = firebaseConversationResponse.unreadReceipt,
        receiptDate = ServerValue.TIMESTAMP
    )
