package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Spotify's answer to a token refresh; every field may be absent. expiresIn is in seconds.
 */
@JsonClass(generateAdapter = true)
data class SpotifyRefreshTokenResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "token_type") val tokenType: String?,
    @Json(name = "scope") val scope: String?,
    @Json(name = "expires_in") val expiresIn: Long?,
    @Json(name = "refresh_token") val refreshToken: String?
)
