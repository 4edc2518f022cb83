/*
 * Holds Google sign-in data, and Moshi generates its adapter; the JSON key id_token fills
 * googleAccessToken.
 */
package com.selbevan.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleSignInDTO(
  @Json(name = "id_token")
  val googleAccessToken: String,
  @Json(name = "locale")
  val locale: String,
  @Json(name = "device_id")
  val deviceId: String,
  @Json(name = "device")
  val device: String
)
