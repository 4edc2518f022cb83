/*
 * Carries the account flags and token data returned by sign-up and by each login call.
 */
package com.selbevan.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every non-null field must be present in the JSON or parsing fails. Name, expires_at and
 * is_new_account may be missing or null, and expires_at is kept as an unparsed string.
 */
@JsonClass(generateAdapter = true)
data class AuthResponseDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "expires_at")
    val refreshTokenExpiresAt: String?,
    @Json(name = "is_new_account")
    val newAccount: Boolean?,
    @Json(name = "has_photo")
    val hasPhoto: Boolean,
    @Json(name = "has_name")
    val hasName: Boolean,
    @Json(name = "has_birthday")
    val hasBirthday: Boolean,
    @Json(name = "has_email")
    val hasEmail: Boolean,
)
