/*
 * Immutable auth result with user id, uid, optional name, token, and flags for the new account and
 * set profile fields.
 */
package com.selbevan.core.model

import com.selbevan.core.model.auth.AuthToken

data class AuthResponse(
    val id: UserId,
    val uid: String,
    val name: String?,
    val authToken: AuthToken,
    val newAccount: Boolean,
    val hasPhoto: Boolean,
    val hasName: Boolean,
    val hasBirthday: Boolean,
    val hasEmail: Boolean,
)
