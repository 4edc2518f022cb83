/*
 * Exposes stored access and refresh tokens, their validity, and saving new ones.
 */
package com.selvevan.core

import com.selbevan.core.model.auth.AuthToken

interface AccessTokenProvider {

    val accessToken: String?

    val refreshToken: String?

    val isAccessTokenValid: Boolean

    fun saveAuthToken(authToken: AuthToken)
}
