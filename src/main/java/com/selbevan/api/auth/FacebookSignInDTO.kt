/*
 * Request body for Facebook sign-in: an access token, a locale and the device fields, each
 * required and mapped to its snake_case JSON key.
 */
package com.selbevan.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FacebookSignInDTO(
  @Json(name = "facebook_access_token")
  public val facebookAccessToken: String,
  @Json(name = "locale")
  public val locale: String,
  @Json(name = "device_id")
  public val deviceId: String,
  @Json(name = "device")
  public val device: String,
)
