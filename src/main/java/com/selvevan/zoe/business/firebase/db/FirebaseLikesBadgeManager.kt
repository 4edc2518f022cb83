/*
 * Reads and resets the likes counter on the current user's badges node in Firebase Realtime
 * Database. Every access rebuilds the node path from userProvider.id, so it follows whichever user
 * is current at call time. A one-shot suspend read and a live Flow both decode the node into
 * FirebaseBadges and take its likesCount. Writes go only to the likes_count child.
 */
package com.selvevan.zoe.business.firebase.db

import com.selbevan.core.data.LikesBadgeManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selvevan.core.UserProvider
import com.selvevan.zoe.model.entity.firebase.FirebaseBadges
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseLikesBadgeManager(
    private val firebaseDatabase: FirebaseDatabase,
    private val userProvider: UserProvider
) : LikesBadgeManager {
    /**
     * Built fresh on each call, so an id of 42 gives "usr_profiles_self/user-42/badges".
     */
    private fun getBadgesReference(): DatabaseReference = firebaseDatabase.reference
        .child("usr_profiles_self/user-${userProvider.id}/badges")

    /**
     * Suspends until one value event arrives. A missing node or a missing likesCount yields 0, and
     * a database cancellation is rethrown to the caller as an exception.
     */
    override suspend fun getLikesCount(): Int =
        suspendCancellableCoroutine<FirebaseBadges?> { continuation ->
            val reference = getBadgesReference()
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val value = snapshot.getValue(FirebaseBadges::class.java)
                    value?.key = snapshot.key

                    // Resumes only while the caller is still waiting, so a caller that was
                    // cancelled in the meantime is not resumed.
                    if (continuation.isActive) {
                        continuation.resume(value)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(error.toException())
                    }
                }
            }

            // A single-value listener fires once and is then detached by the database client.
            reference.addListenerForSingleValueEvent(listener)
        }?.likesCount ?: 0


    /**
     * Each read of this property builds a new cold flow, so every collector attaches its own
     * listener.
     */
    override val likesCountFlow: Flow<Int> get() =
        callbackFlow {
            val eventListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val value = snapshot.getValue(FirebaseBadges::class.java)
                    value?.key = snapshot.key
                    // Snapshots that don't decode, or that carry no likesCount, emit nothing, and
                    // collectors keep their last value.
                    value?.likesCount?.let { count ->
                        trySendBlocking(count.toInt())
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // Cancellation emits 0 instead of closing the flow.
                    trySendBlocking(0)
                }
            }

            val reference = getBadgesReference()
            reference.addValueEventListener(eventListener)
            // Keeps the producer alive until the collector stops, then detaches the listener so
            // the database stops pushing updates.
            awaitClose {
                reference.removeEventListener(eventListener)
            }
        }

    override fun setLikesCount(count: Int) {
        // Always resets the counter to zero; the argument is not used
        getBadgesReference().child("likes_count").setValue(0)
    }
}
