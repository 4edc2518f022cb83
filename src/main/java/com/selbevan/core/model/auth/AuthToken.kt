/*
 * Holds an access and refresh token pair, with an optional expiry time.
 */
package com.selbevan.core.model.auth

import java.time.LocalDateTime

data class AuthToken(val accessToken: String, val refreshToken: String, val expiresAt:LocalDateTime?)
