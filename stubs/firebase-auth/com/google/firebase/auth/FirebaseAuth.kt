// Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served here): sign-in with the custom
// token that stubs/backend issues on GET firebase; the backend checks the token and names the user.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import stubs.backend.StubBackend

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Succeeds for a token the backend issued within the last hour; the user is the one it was issued to. */
    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val uid = StubBackend.verifyCustomToken(token)
            ?: return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect."))
        val user = FirebaseUser(uid)
        currentUser = user
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val defaultInstance by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = defaultInstance
    }
}

interface AuthResult {
    val user: FirebaseUser?
}

/** The signed-in user; uid is the id the backend gave in the custom token. */
class FirebaseUser internal constructor(val uid: String)

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
