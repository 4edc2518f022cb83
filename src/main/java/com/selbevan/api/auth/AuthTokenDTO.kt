/*
 * Holds the access token, refresh token and expiry string, all required, under snake_case JSON
 * keys.
 */
package com.selbevan.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AuthTokenDTO(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "expires_at")
    val expiresAt: String,
)
