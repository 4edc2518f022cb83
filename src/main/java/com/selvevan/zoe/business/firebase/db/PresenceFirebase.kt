/*
 * Publishes this user's presence as a server timestamp and reads other users' stored timestamps to
 * decide whether they are online. setPresence watches the client's connection-state node and
 * writes under msg_presence for preferences.userId. Both read paths fetch a user's date node once
 * and pass the stored milliseconds through toUserOnlinePresence.
 */
package com.selvevan.zoe.business.firebase.db

import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UserId
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.presence.PresenceDatastore
import com.selvevan.zoe.model.Preferences
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import strv.ktools.logD

class PresenceFirebase(
    private val firebaseDatabase: FirebaseDatabase,
    private val preferences: Preferences,
    private val properties: ApplicationProperties
) : PresenceDatastore {

    /**
     * Each call registers another listener that stays attached, so every later connection event
     * writes a timestamp again.
     */
    override fun setPresence() {
        val ref = firebaseDatabase.getReference("/.info/connected")
        ref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val connected = snapshot.getValue(Boolean::class.java)
                // A true or absent connection value triggers the write, and false skips it.
                if (connected == true || connected == null) {
                    val dateReference = firebaseDatabase.getReference("msg_presence/user-${preferences.userId}/date")
                    // The server replaces this placeholder with its own clock in epoch
                    // milliseconds.
                    dateReference.setValue(ServerValue.TIMESTAMP)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                logD("presence:onCancelled:$error")
            }
        })
    }

    /**
     * Failure of the read resumes the caller with the task's exception. With a delay of 60000 ms
     * and a date stored 30000 ms ago, the result is online.
     */
    override suspend fun getOnlinePresence(userId: UserId): OnlinePresence = suspendCancellableCoroutine { continuation ->
        firebaseDatabase.reference.child("msg_presence/user-${userId.value}/date")
            .get()
            .addOnSuccessListener { snapshot ->
                continuation.resume(snapshot.getValue(Long::class.java).toUserOnlinePresence())
            }
            .addOnFailureListener(continuation::resumeWithException)
    }

    /**
     * No failure listener is attached, so onRefresh runs only when the read succeeds.
     */
    override fun getOnlinePresence(userId: Long, onRefresh: (OnlinePresence?) -> Unit) {
        firebaseDatabase.reference.child("msg_presence/user-$userId/date")
            .get()
            .addOnSuccessListener { snapshot ->
                onRefresh(snapshot.getValue(Long::class.java).toUserOnlinePresence())
            }
    }

    /**
     * A user counts as online while their last stored date is less than presenceLastSeenDelayMs
     * old; a user who never stored one is offline with no last-seen date.
     */
    private fun Long?.toUserOnlinePresence(): OnlinePresence =
        OnlinePresence(online = this != null && System.currentTimeMillis() - this < properties.presenceLastSeenDelayMs, lastSeen = this)
}
