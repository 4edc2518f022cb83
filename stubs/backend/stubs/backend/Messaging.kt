// Part of the stand-in for the app's own REST server (stubs/backend): its side of the Firebase Realtime Database
// stand-in. It takes the chat tasks that clients push to msg_queue/tasks and writes the message to msg_messages
// and the conversation of both users to msg_conversations; matches, likes and power messages become
// conversations, the likes badge (usr_profiles_self/user-{id}/badges/likes_count) and msg_notifications feeds.
package stubs.backend

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.MutableData
import com.google.firebase.database.ServerValue
import com.google.firebase.database.Transaction

internal object Messaging {

    fun start(state: BackendState) {
        val database = state.database
        database.onWrite("msg_queue/tasks") { tasks ->
            tasks.keys.forEach { key ->
                @Suppress("UNCHECKED_CAST")
                val task = database.take("msg_queue/tasks/$key") as? Map<String, Any?> ?: return@forEach
                synchronized(state) { deliver(state, task) }
            }
        }
    }

    private fun pair(a: Long, b: Long) = "${minOf(a, b)}-${maxOf(a, b)}"

    private fun user(a: Account): Map<String, Any?> = mapOf(
        "id" to a.id, "admin" to false, "name" to a.name, "display_name" to a.name,
        "thumbnails" to a.photos.firstOrNull { !it.album }?.let { state().photoMap(it, true) },
    )

    private fun state() = StubBackend.state

    /** A queued chat message between two matched users; anything else is dropped. */
    private fun deliver(state: BackendState, task: Map<String, Any?>) {
        val sender = (task["sender_id"] as? Number)?.let { state.accounts[it.toLong()] } ?: return
        val receiver = (task["receiver_id"] as? Number)?.let { state.accounts[it.toLong()] } ?: return
        @Suppress("UNCHECKED_CAST")
        val message = (task["message"] as? Map<String, Any?>)?.toMutableMap() ?: return
        if (!state.matched(sender.id, receiver.id)) return
        message["sender_id"] = sender.id
        if (message["sent_date"] !is Number) message["sent_date"] = System.currentTimeMillis()
        val messages = state.database.reference.child("msg_messages/${pair(sender.id, receiver.id)}")
        val key = (message["name"] as? String) ?: messages.push().key!!
        message["name"] = key
        messages.child(key).updateChildren(message)
        conversation(state, sender, receiver, message, unread = false)
        conversation(state, receiver, sender, message, unread = true)
    }

    private fun conversation(state: BackendState, owner: Account, other: Account, lastMessage: Map<String, Any?>, unread: Boolean) {
        state.database.reference.child("msg_conversations/user-${owner.id}/other-user-${other.id}").updateChildren(mapOf(
            "other_user" to user(other), "last_message" to lastMessage, "unread" to unread, "unseen" to unread,
            "receipt_date" to ServerValue.TIMESTAMP,
        ))
    }

    /** Both users get the conversation, opened by a "match" message. */
    fun match(state: BackendState, me: Account, other: Account) {
        state.matches[minOf(me.id, other.id) to maxOf(me.id, other.id)] = System.currentTimeMillis()
        val messages = state.database.reference.child("msg_messages/${pair(me.id, other.id)}")
        val key = messages.push().key!!
        val message = mapOf("type" to "match", "sender_id" to me.id, "name" to key, "sent_date" to System.currentTimeMillis())
        messages.child(key).setValue(message)
        conversation(state, me, other, message, unread = true)
        conversation(state, other, me, message, unread = true)
    }

    fun unmatch(state: BackendState, me: Account, other: Account) {
        state.matches.remove(minOf(me.id, other.id) to maxOf(me.id, other.id))
        val root = state.database.reference
        root.child("msg_conversations/user-${me.id}/other-user-${other.id}").removeValue()
        root.child("msg_conversations/user-${other.id}/other-user-${me.id}").removeValue()
        root.child("msg_messages/${pair(me.id, other.id)}").removeValue()
    }

    /** A new like adds one to the other user's likes badge; a power message lands in their feed. */
    fun liked(state: BackendState, me: Account, other: Account, powerMessage: String?, newLike: Boolean) {
        if (newLike) state.database.reference.child("usr_profiles_self/user-${other.id}/badges/likes_count").runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                currentData.value = ((currentData.value as? Number)?.toLong() ?: 0L) + 1
                return Transaction.success(currentData)
            }

            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) = Unit
        })
        if (powerMessage != null) {
            state.database.reference.child("msg_notifications/user-${other.id}").push().setValue(mapOf(
                "type" to "lovekey", "unread" to true, "unseen" to true, "sent_date" to ServerValue.TIMESTAMP,
                "user" to user(me), "loveKey" to powerMessage,
            ))
        }
    }
}
