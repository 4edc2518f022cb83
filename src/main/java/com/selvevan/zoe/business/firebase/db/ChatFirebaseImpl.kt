/*
 * Reads and writes chat messages in Firebase Realtime Database under /msg_messages. Each pair of
 * users has one node, named by their two ids joined by a dash with the smaller id first, so both
 * participants resolve the same path. getMessages wraps that node in a live list. sendMessage
 * pushes a new child there and also enqueues a task under /msg_queue/tasks. setSnapViewedDate
 * rewrites one stored message inside a transaction. The ordering rule is repeated in all three
 * methods and must stay identical in each of them for the paths to match.
 */
package com.selvevan.zoe.business.firebase.db

import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.selvevan.zoe.extensions.getHex
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.factory.firebaseMessageRequest
import com.selvevan.zoe.model.entity.factory.message
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageQueue
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageRequest
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageResponse
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.Message
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.model.entity.view.VideoMessage
import strv.ktools.logD
import strv.ktools.logE
import java.util.Date

class ChatFirebaseImpl(
    private val firebaseDatabase: FirebaseDatabase
) : ChatFirebase {

    /**
     * Example: user 42 chatting with user 7 listens on /msg_messages/7-42/, and equal ids fall to
     * the else branch, giving 42-42.
     */
    override fun getMessages(userId: Long, otherUser: ChatUser): LiveData<State<List<FirebaseMessageResponse>>> {
        val otherUserId = otherUser.id
        val queueName = StringBuilder().apply {
            if (userId < otherUserId) {
                append(userId).append('-').append(otherUser.id)
            } else {
                append(otherUser.id).append('-').append(userId)
            }
        }.toString()
        val databasePath = "/msg_messages/$queueName/"
        val databaseReference = firebaseDatabase.reference.child(databasePath)
        // The returned LiveData observes this node and delivers its children as
        // FirebaseMessageResponse objects inside a State.
        return FirebaseListLiveData(databaseReference, FirebaseMessageResponse::class.java)
    }

    override fun sendMessage(message: Message, replyNotificationUserId: Long) {
        logD("Sending a new message: ${message::class.java}")
        val myUserId = message.senderId
        // The notification recipient is also treated as the conversation partner, so this single
        // id both picks the message path and addresses the queued task.
        val otherUserId = replyNotificationUserId
        val queueName = StringBuilder().apply {
            if (myUserId < otherUserId) {
                append(message.senderId).append('-').append(otherUserId)
            } else {
                append(otherUserId).append('-').append(message.senderId)
            }
        }.toString()
        val databasePath = "/msg_messages/$queueName/"
        val databaseReference = firebaseDatabase.reference.child(databasePath)
        // push() creates a unique child key on the client. That key is assigned to message.key
        // before the request is built, so the request comes from a message that already carries
        // its key.
        val pushReference = databaseReference.push()
        message.key = pushReference.key
        val messageRequest = firebaseMessageRequest(message)
        // The write is not awaited, and the queue task below is written no matter what happens to
        // it.
        pushReference.setValue(messageRequest)
        val token: String? = try {
            // Example: id 1234 gives the source string 4-1234, which getHex then converts. Any
            // exception is logged and leaves the token null, and the task is still queued.
            val tokenSource = "${replyNotificationUserId.toString().length}-$replyNotificationUserId"
            tokenSource.getHex()
        } catch (e: Exception) {
            logE("error ${e.localizedMessage}")
            null
        }
        sendQueue(replyNotificationUserId, message, token, messageRequest)
    }

    private fun sendQueue(replyId: Long,
                          message: Message,
                          token: String?,
                          messageRequest: FirebaseMessageRequest) {
        // Every send pushes a new task entry. It holds the recipient id, the sender id, the token
        // and the same request object that was written to the message path.
        firebaseDatabase.reference.child("/msg_queue/tasks").push().setValue(
            FirebaseMessageQueue(
                replyId,
                message.senderId,
                token,
                message = messageRequest))
    }

    /**
     * The path targets a single message by its key inside the pair's node, built with the same
     * smaller-id-first rule.
     */
    override fun setSnapViewedDate(messageKey: String, receiverUserId: Long, senderUserId: Long, date: Date) {
        val queueName = StringBuilder().apply {
            if (receiverUserId < senderUserId) {
                append(receiverUserId).append('-').append(senderUserId)
            } else {
                append(senderUserId).append('-').append(receiverUserId)
            }
        }.toString()
        val databasePath = "/msg_messages/$queueName/$messageKey"
        val databaseReference = firebaseDatabase.reference.child(databasePath)
        databaseReference.runTransaction(object: Transaction.Handler {
            // Firebase may run doTransaction more than once with refreshed data, so the new value
            // is derived only from currentData. An absent node gives a null response, and the data
            // is committed unchanged.
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                val messageResponse = currentData.getValue(FirebaseMessageResponse::class.java)
                val snapMessage = messageResponse?.let { message(it) }
                if (snapMessage != null) {
                    // Only photo and video messages receive snapViewedDate; any other type is
                    // committed unchanged. Both branches keep the original key.
                    if (snapMessage is PhotoMessage) {
                        currentData.value = firebaseMessageRequest(snapMessage.copy(
                                key = snapMessage.key,
                                snapViewedDate = date
                            ))
                    }
                    if (snapMessage is VideoMessage) {
                        currentData.value = firebaseMessageRequest(snapMessage.copy(
                                key = snapMessage.key,
                                snapViewedDate = date
                            ))
                    }
                }
                // Success is returned even when nothing was modified, so the transaction commits
                // instead of aborting.
                return Transaction.success(currentData)
            }

            override fun onComplete(databaseError: DatabaseError?, completed: Boolean, currentData: DataSnapshot?) {
                // The outcome is only logged, and the caller receives no result.
                databaseError?.let {
                    logE("Firebase: setting snap as seen error: ${databaseError.message}")
                } ?: logD("Firebase: setting snap as seen has been completed")
            }
        })

    }
}
