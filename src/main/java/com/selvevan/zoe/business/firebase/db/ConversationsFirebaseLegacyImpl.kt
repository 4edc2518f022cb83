/*
 * Reads and updates per-user conversation records in Firebase Realtime Database, each stored under
 * msg_conversations/user-<id>/other-user-<id>. The conversation list and single-conversation
 * observers wrap a database reference in Firebase-backed LiveData. The one-off read turns a
 * single-value listener into a suspending call. Read receipts run two independent transactions,
 * one on each participant's copy of the conversation. Calls share no state beyond the database
 * handle and the list reference built at construction.
 */
package com.selvevan.zoe.business.firebase.db

import androidx.lifecycle.LiveData
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.model.State
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.factory.firebaseConversationRequest
import com.selvevan.zoe.model.entity.firebase.FirebaseConversationResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import strv.ktools.logD
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ConversationsFirebaseLegacyImpl(
    private val database: FirebaseDatabase,
    preferences: Preferences
) : ConversationsFirebaseLegacy {

    /**
     * The user id is read only once, here. The list reference keeps pointing at the user stored in
     * preferences when this object was created, and the preferences object itself is not kept.
     */
    private val conversationsRef = database.reference.child("msg_conversations/user-${preferences.userId}/")

    override fun getConversations(): LiveData<State<List<FirebaseConversationResponse>, CosmicApiError>> {
        // The list is bound to the reference built at construction, not to any id passed by the
        // caller.
        return FirebaseListLiveData(conversationsRef, FirebaseConversationResponse::class.java)
    }

    override suspend fun getSingleConversation(userId: Long, otherUserId: Long): FirebaseConversationResponse? {
        val ref = database.reference.child("msg_conversations/user-$userId/other-user-$otherUserId")
        // The single-value listener fires once, so only one of its two callbacks resumes the
        // coroutine. The isActive checks stop a late callback from resuming a coroutine that has
        // already been cancelled.
        return suspendCancellableCoroutine { continuation ->
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(error.toException())
                    }
                }

                override fun onDataChange(data: DataSnapshot) {
                    // getValue yields null when nothing is stored at the path, so a missing
                    // conversation resumes with null rather than failing. The snapshot key is
                    // copied onto the object because the key is not part of the stored value. It
                    // is the last path segment, such as other-user-42.
                    val conversation = data.getValue(FirebaseConversationResponse::class.java)
                    conversation?.key = data.key
                    if (continuation.isActive) {
                        continuation.resume(conversation)
                    }
                }
            })
        }
    }

    /**
     * The two transactions start without waiting for each other and report only to the debug log.
     * The caller gets no success or failure signal, and one side can commit while the other does
     * not.
     */
    override fun sendReadReceipt(messageKey: String?, userId: Long, otherUserId: Long) {
        database.reference.child("msg_conversations/user-$userId/other-user-$otherUserId")
            .runTransaction(object : Transaction.Handler {

                // Firebase may call this more than once, first with cached or empty data and again
                // after a conflicting write, so it computes only from mutableData. When nothing is
                // stored, it returns success with the data unchanged. Example: messageKey m2 with
                // a last message named m3 rewrites the record with unread false and
                // lastMessageName m3. A matching m3, a null messageKey or a missing name writes
                // the record back without those changes.
                override fun doTransaction(mutableData: MutableData): Transaction.Result {
                    var conversation = mutableData.getValue(FirebaseConversationResponse::class.java)

                    if (conversation != null) {
                        val otherUserLastMessageName = conversation.lastMessage?.name
                        val lastMessage = if (otherUserLastMessageName != null) {
                            if (messageKey != null && otherUserLastMessageName == messageKey) {
                                firebaseConversationRequest(conversation)
                            } else {
                                conversation = conversation.copy(
                                    unread = false,
                                    lastMessageName = otherUserLastMessageName
                                )
                                firebaseConversationRequest(conversation)
                            }
                        } else {
                            firebaseConversationRequest(conversation)
                        }

                        // Set value and report transaction success
                        mutableData.value = lastMessage
                    }
                    return Transaction.success(mutableData)
                }

                override fun onComplete(
                    error: DatabaseError?,
                    committed: Boolean,
                    data: DataSnapshot?
                ) {
                    logD("postTransaction:onComplete:$error")
                }
            })

        database.reference.child("msg_conversations/user-$otherUserId/other-user-$userId")
            .runTransaction(object : Transaction.Handler {

                // This has the same shape on the other participant's record. A differing last
                // message only records its name in otherLastMessageName, and unread is left
                // untouched.
                override fun doTransaction(mutableData: MutableData): Transaction.Result {
                    var conversation = mutableData.getValue(FirebaseConversationResponse::class.java)
                    if (conversation != null) {
                        val otherUserLastMessageName = conversation.lastMessage?.name
                        val lastMessage = if (otherUserLastMessageName != null) {
                            if (messageKey != null && otherUserLastMessageName == messageKey) {
                                firebaseConversationRequest(conversation)
                            } else {
                                conversation = conversation.copy(
                                    otherLastMessageName = otherUserLastMessageName
                                )
                                firebaseConversationRequest(conversation)
                            }
                        } else {
                            firebaseConversationRequest(conversation)
                        }

                        // Set value and report transaction success
                        mutableData.value = lastMessage
                    }
                    return Transaction.success(mutableData)
                }

                override fun onComplete(
                    error: DatabaseError?,
                    committed: Boolean,
                    data: DataSnapshot?
                ) {
                    logD("postTransaction:onComplete:$error")
                }
            })
    }

    /**
     * Unlike getConversations, this watches one pair's record chosen by the given ids rather than
     * by the stored user id.
     */
    override fun getSingleConversationLiveData(
        userId: Long,
        otherUserId: Long
    ): FirebaseLiveData<FirebaseConversationResponse> {
        val ref = database.reference.child("msg_conversations/user-$userId/other-user-$otherUserId")
        return FirebaseLiveData(ref, FirebaseConversationResponse::class.java)
    }
}
