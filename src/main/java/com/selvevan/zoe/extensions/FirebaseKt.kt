/*
 * Turns Firebase's listener and Task APIs into suspend functions. Each call starts the Firebase
 * operation and suspends in suspendCancellableCoroutine. The caller then gets back the result, or
 * the failure's exception is thrown at the call site.
 */
package com.selvevan.zoe.extensions

import com.selbevan.core.model.firebase.FirebaseEntity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Attaches success and failure listeners to the token task; the value or the error reaches the
 * caller through resumeWithOnce or resumeWithExceptionOnce.
 */
suspend inline fun FirebaseMessaging.notificationToken(): String? = suspendCancellableCoroutine { continuation ->
    token.addOnSuccessListener {
        continuation.resumeWithOnce(it)
    }
    token.addOnFailureListener {
        continuation.resumeWithExceptionOnce(it)
    }
}

suspend inline fun FirebaseMessaging.deleteNotificationToken(): Void? = suspendCancellableCoroutine { continuation ->
    deleteToken().addOnSuccessListener {
        continuation.resumeWithOnce(it)
    }.addOnFailureListener {
        continuation.resumeWithExceptionOnce(it)
    }
}

/**
 * The completed sign-in task goes to the continuation's onCompletion, which decides how the caller
 * is resumed.
 */
suspend inline fun FirebaseAuth.signInWithToken(token: String): Unit = suspendCancellableCoroutine { cont ->
    signInWithCustomToken(token).addOnCompleteListener(cont::onCompletion)
}

/**
 * Reified T supplies the class token that getValue needs; when the location holds no data, the
 * entity is null and the caller gets null.
 */
suspend inline fun <reified T : FirebaseEntity> DatabaseReference.singleValue(): T? = suspendCancellableCoroutine { continuation ->
    addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            with(snapshot.getValue(T::class.java)) {
                // The key comes from the snapshot itself; a null entity is passed on without one.
                this?.key = snapshot.key
                // Skips resuming when the caller's coroutine is no longer active, such as after
                // cancellation.
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }
        }

        override fun onCancelled(error: DatabaseError) {
            if (continuation.isActive) {
                continuation.resumeWithException(error.toException())
            }
        }
    })
}
