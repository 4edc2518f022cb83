/*
 * Supplies a Firebase token through a single suspending call.
 */
package com.selbevan.core.data

import com.selbevan.core.model.firebase.FirebaseToken

interface FirebaseRepository {
    suspend fun getFirebaseToken(): FirebaseToken
}
