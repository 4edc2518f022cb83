/*
 * Bridges Firebase Realtime Database listeners to Kotlin flows and LiveData. asFlowList turns a
 * reference's value events into a Flow of State. A Loading state appears only if no data arrives
 * within 500 ms. Each data change emits the full parsed list, and a cancellation emits an error
 * and closes the flow. The listener is attached when collection starts and removed when it stops.
 */
package com.selvevan.zoe.business.firebase.db

import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.model.State
import com.selbevan.core.model.errorState
import com.selbevan.core.model.firebase.FirebaseEntity
import com.selbevan.core.model.successState
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import strv.ktools.logE

/**
 * Passes the reified T's class on to FirebaseStatelessLiveData, so callers need not pass the class
 * themselves.
 */
inline fun <reified T : Any> FirebaseLiveData(reference: DatabaseReference) = FirebaseStatelessLiveData(reference, T::class.java)

fun <T : FirebaseEntity> DatabaseReference.asFlowList(dataType: Class<T>): Flow<State<List<T>, CosmicApiError>> {
    return callbackFlow {
        // Delayed Loading emission. If onDataChange runs first it cancels this job, so results
        // that arrive within 500 ms skip the Loading state.
        val loadingJob = async {
            delay(500)
            trySend(State.Loading())
        }

        val valueEventListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Don't show loading if we have results
                loadingJob.cancel()

                val entities = mutableListOf<T>()
                val children = snapshot.children

                children.forEach {
                    // A child that fails to parse is logged and skipped, so one bad child does not
                    // drop the whole list. Null values are skipped as well.
                    try {
                        val element = it.getValue(dataType)
                        // Each entity is given its child's snapshot key.
                        element?.let { entity ->
                            entity.key = it.key
                            entities += entity
                        }
                    } catch (ex: DatabaseException) {
                        logE("Error while parsing value from firebase database: ${ex.message}")
                    }
                }

                trySend(successState(entities))
            }

            override fun onCancelled(error: DatabaseError) {
                trySend(errorState(CosmicApiError.UnknownError(error.message)))
                // Closes the flow after the error is sent, which triggers awaitClose and removes
                // the listener.
                cancel()
            }
        }
        addValueEventListener(valueEventListener)
        // Suspends until the collector stops or the scope is cancelled, then detaches the
        // listener.
        awaitClose { removeEventListener(valueEventListener) }
    }
}
