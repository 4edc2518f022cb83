/*
 * Reads and writes the conversation and presence nodes of a Firebase Realtime Database, building
 * each path from the stored user id or from ids passed in. Conversation lists go to
 * FirebaseListLiveData, and a single conversation is read once through a suspending call. Presence
 * is read either through FirebasePresenceLiveData or through a listener the caller supplies. Read
 * receipts change both users' copies of a conversation in two separate transactions, and
 * setPresence keeps the current user's online flag and connection entries in step with the
 * connection state.
 */
package com.selvevan.zoe.business.firebase.db

import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.ServerValue
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.factory.firebaseConversationRequest
import com.selvevan.zoe.model.entity.firebase.FirebaseConversationResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import strv.ktools.logD
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ConversationsFirebaseImpl(
        private val firebaseDatabase: FirebaseDatabase,
        private val preferences: Preferences
) : ConversationsFirebase {

    override fun getConversations(): LiveData<State<List<FirebaseConversationResponse>>> {
        val reference = firebaseDatabase.reference.child("msg_conversations/user-${preferences.userId}/")
        return FirebaseListLiveData(reference, FirebaseConversationResponse::class.java)
    }

    override suspend fun getSingleConversation(userId: Long, otherUserId: Long): FirebaseConversationResponse? {
        val reference = firebaseDatabase.reference.child("msg_conversations/user-${userId}/other-user-${otherUserId}")
        // Suspends until one read completes: a node with no data gives null, and a cancelled read
        // resumes with the database error's exception.
        return suspendCancellableCoroutine { continuation ->
            val listener = object : ValueEventListener {

                override fun onCancelled(databaseError: DatabaseError) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(databaseError.toException())
                    }
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // The node name, such as other-user-42, is not part of the stored value, so it
                    // is copied onto the entity as its key.
                    val newMessage = dataSnapshot.getValue(FirebaseConversationResponse::class.java)?.apply {
                        key = dataSnapshot.key
                    }
                    if (continuation.isActive) {
                        continuation.resume(newMessage)
                    }
                }
            }
            reference.addListenerForSingleValueEvent(listener)
        }
    }

    /**
     * The listener stays attached for every change, and no handle is kept here, so detaching it is
     * up to the caller.
     */
    override fun getConversationOnlinePresence(userId: Long, valueEventListener: ValueEventListener) {
        val reference = firebaseDatabase.reference.child("msg_presence/user-$userId/connections")
        reference.addValueEventListener(valueEventListener)
    }

    override fun getChatOnlinePresence(userId: Long): LiveData<State<FirebasePresence>> {
        // setPresence writes true here while connected and has the server put a timestamp here on
        // disconnect.
        val reference = firebaseDatabase.reference.child("msg_presence/user-$userId/online")
        return FirebasePresenceLiveData(reference)
    }

    override fun sendReadReceipt(messageKey: String?, userId: Long, otherUserId: Long) {
        val conversationRef = firebaseDatabase.reference.child("msg_conversations/user-${userId}/other-user-${otherUserId}")
        conversationRef.runTransaction(object : Transaction.Handler {
            // Firebase may call this more than once when the node changes concurrently, so it
            // works only from mutableData.
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                val conversation = mutableData.value?.let { data ->
                    CustomClassMapper.deserializeToClass(data, FirebaseConversationResponse::class.java)
                }
                // An empty node, which can also be the first value seen when nothing is cached
                // locally, is left untouched and still returned as success.
                if (conversation != null) {
                    val conversationKey = conversation.lastMessage?.name
                    val conversationRequest = if (conversationKey != null) {
                        // Example: last message m5 with messageKey m3 or null writes unread false,
                        // unseen false and myLastReadMessageKey m5, while messageKey m5 or no last
                        // message writes the conversation back unchanged.
                        if (messageKey == null || conversationKey != messageKey) {
                            firebaseConversationRequest(conversation.copy(unread = false, unseen = false, myLastReadMessageKey = conversationKey))
                        } else {
                            firebaseConversationRequest(conversation)
                        }
                    } else {
                        firebaseConversationRequest(conversation)
                    }
                    // The whole node is replaced with the request form of the conversation.
                    mutableData.value = conversationRequest
                }
                return Transaction.success(mutableData)
            }

            // A failure or an uncommitted result is only logged, and the caller gets no outcome.
            override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {
                logD("postTransaction:onComplete:$databaseError")
            }
        })
        // This second transaction runs independently of the first, so one side can change while
        // the other fails.
        val otherConversationRef = firebaseDatabase.reference.child("msg_conversations/user-${otherUserId}/other-user-${userId}")
        otherConversationRef.runTransaction(object : Transaction.Handler {
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                val conversation = mutableData.value?.let { data ->
                    CustomClassMapper.deserializeToClass(data, FirebaseConversationResponse::class.java)
                }
                if (conversation != null) {
                    val conversationKey = conversation.lastMessage?.name
                    val conversationRequest = if (conversationKey != null) {
                        if (messageKey == null || conversationKey != messageKey) {
                            // The same key rules apply to the other user's copy: last message m5
                            // with messageKey m3 sets only otherLastReadMessageKey to m5.
                            firebaseConversationRequest(conversation.copy(otherLastReadMessageKey = conversationKey))
                        } else {
                            firebaseConversationRequest(conversation)
                        }
                    } else {
                        firebaseConversationRequest(conversation)
                    }
                    mutableData.value = conversationRequest
                }
                return Transaction.success(mutableData)
            }

            override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {
                logD("postTransaction:onComplete:$databaseError")
            }
        })
    }

    /**
     * Runs on every change of the connection state. Each call made while connected pushes a new child under
     * connections, so one device can hold several entries.
     */
    override fun setPresence() {
        // This path reports whether the client is currently connected to the database.
        val reference = firebaseDatabase.getReference("/.info/connected")
        val eventListener = object : ValueEventListener {

            override fun onCancelled(databaseError: DatabaseError) {
                logD("presence:onCancelled:$databaseError")
            }

            override fun onDataChange(dataSnapShot: DataSnapshot) {
                // A missing value counts as disconnected.
                val connected = dataSnapShot.getValue(Boolean::class.java) ?: false
                if (!connected) return
                // push() gives each connection its own generated key, so entries from several
                // devices or reconnects don't overwrite each other.
                val userRef = firebaseDatabase.getReference("msg_presence/user-${preferences.userId}/connections").push()
                // On disconnect, drop this connection and store the last-seen time
                userRef.onDisconnect().removeValue()
                val reference = firebaseDatabase.getReference("msg_presence/user-${preferences.userId}/online")
                reference.onDisconnect().setValue(ServerValue.TIMESTAMP)
                // The onDisconnect actions are registered before these writes, so a drop right
                // after them still triggers the cleanup on the server.
                reference.setValue(true)
                userRef.setValue(true)
            }
        }
        // The listener is never removed here, so presence is written again after every reconnect.
        reference.addValueEventListener(eventListener)
    }
}
