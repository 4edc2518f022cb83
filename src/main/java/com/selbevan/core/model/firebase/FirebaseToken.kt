/*
 * Immutable wrapper for a single token string, compared by value.
 */
package com.selbevan.core.model.firebase

data class FirebaseToken(
    val token: String
)
