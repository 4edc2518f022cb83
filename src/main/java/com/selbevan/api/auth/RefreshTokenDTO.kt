/*
 * Wraps a single refresh token, mapped to the JSON key refresh_token.
 */
package com.selbevan.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenDTO(
  @Json(name = "refresh_token")
  val refreshToken: String
)
