/*
 * Conversation list and presence access. The conversation list and a chat's presence come as
 * observable LiveData wrapped in State, while getConversationOnlinePresence reports through a
 * caller-supplied Firebase ValueEventListener instead.
 */
package com.selvevan.zoe.business.firebase.db;

import androidx.lifecycle.LiveData;

import com.google.firebase.database.ValueEventListener;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.firebase.FirebaseConversationResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ConversationsFirebase {

    LiveData<State<List<FirebaseConversationResponse>>> getConversations();

    LiveData<State<FirebasePresence>> getChatOnlinePresence(long chatId);

    void getConversationOnlinePresence(long chatId, ValueEventListener listener);

    void setPresence();

    void sendReadReceipt(String userId, long matchUserId, long messageId);

    /**
     * Kotlin suspend form: the single conversation is delivered through the continuation.
     */
    Object getSingleConversation(long userId, long chatId, Continuation<? super FirebaseConversationResponse> continuation);
}
