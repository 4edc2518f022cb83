/*
 * Reads and writes the signed-in user's profile node, whose path comes from the user id in
 * Preferences. getCurrentUser gives a live stream mapped to MyProfile. getSingleCurrentUser
 * suspends for one read and returns null when the node is empty. Both go through
 * getCurrentUserReference, so they always read the same node.
 */
package com.selvevan.zoe.business.firebase.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.factory.myProfile
import com.selvevan.zoe.model.entity.firebase.FirebaseProfile
import com.selvevan.zoe.model.entity.view.MyProfile
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ProfileFirebaseImpl(
    private val firebaseDatabase: FirebaseDatabase,
    private val preferences: Preferences
) : ProfileFirebase {
    override fun getCurrentUser(): LiveData<State<MyProfile>> {
        // Only Success is rebuilt through myProfile. Loading and Error pass through unchanged, so
        // observers still see progress and failures.
        return getCurrentUserReference()
            .let { FirebaseLiveData(it, FirebaseProfile::class.java) }
            .map { state ->
                when (state) {
                    is State.Success -> State.Success(myProfile(state.responseData))
                    is State.Loading -> state
                    is State.Error -> state
                }
            }
    }

    @ExperimentalCoroutinesApi
    override suspend fun getSingleCurrentUser(): MyProfile? {
        val listener = getCurrentUserReference()
        // A single-value listener fires once and then detaches itself, so nothing is left to
        // remove when the coroutine resumes.
        return suspendCancellableCoroutine<FirebaseProfile?> { continuation ->
            listener.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    // The isActive check skips resuming a continuation that was already cancelled,
                    // so a late callback does nothing.
                    if (continuation.isActive) {
                        continuation.resumeWithException(databaseError.toException())
                    }
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // The key is copied by hand because getValue fills only the node's fields, not
                    // its key.
                    val firebaseProfile = dataSnapshot.getValue(FirebaseProfile::class.java)?.also {
                        it.key = dataSnapshot.key
                    }
                    if (continuation.isActive) {
                        continuation.resume(firebaseProfile)
                    }
                }

            })
        }?.let { myProfile(it) }
    }

    private fun getCurrentUserReference(): DatabaseReference {
        return firebaseDatabase.reference
            .child("usr_profiles_self/user-${preferences.userId}")
    }

    // The stored count is always reset to zero.
    override fun setLikesCount(likes: Int) {
        firebaseDatabase.reference
            .child("usr_profiles_self/user-${preferences.userId}/badges/likes_count")
            .setValue(0)
    }
}
