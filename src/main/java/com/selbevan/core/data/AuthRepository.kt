/*
 * Declares the sign-in, sign-up and token-refresh calls. Every sign-in and sign-up path takes a
 * deviceId and returns an AuthResponse.
 */
package com.selbevan.core.data

import com.selbevan.core.model.AuthResponse
import com.selbevan.core.model.auth.AuthToken

interface AuthRepository {

    suspend fun signInWithEmail(
        email: String,
        password: String,
        deviceId: String,
        device: String,
    ): AuthResponse

    /**
     * Only sign-up takes an optional signature.
     */
    suspend fun signUpWithEmail(
        email: String,
        name: String,
        password: String,
        birthday: String,
        locale: String,
        deviceId: String,
        signature: String?,
    ): AuthResponse

    suspend fun signInWithGoogle(
        googleAccessToken: String,
        deviceId: String,
    ): AuthResponse

    suspend fun signInWithFacebook(
        facebookAccessToken: String,
        deviceId: String,
    ): AuthResponse

    /**
     * Refresh returns only an AuthToken, not a full AuthResponse, and needs no deviceId.
     */
    suspend fun refreshAccessToken(refreshToken: String): AuthToken
}
