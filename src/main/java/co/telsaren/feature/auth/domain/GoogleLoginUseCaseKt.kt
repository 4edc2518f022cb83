/*
 * Turns FirebaseMessaging's callback-based token task into a suspend call that returns the token
 * on success and throws the task's exception on failure.
 */
package co.telsaren.feature.auth.domain

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun FirebaseMessaging.notificationToken(): String = suspendCancellableCoroutine { continuation ->
    token.addOnSuccessListener { continuation.resume(it) }
    token.addOnFailureListener { continuation.resumeWithException(it) }
}
