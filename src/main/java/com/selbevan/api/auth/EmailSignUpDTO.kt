/*
 * Request body for email sign-up. @Json maps each property to its JSON key, and signature, sent as
 * sig, is the only property allowed to be null.
 */
package com.selbevan.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EmailSignUpDTO(
  @Json(name = "email")
  public val email: String,
  @Json(name = "name")
  public val name: String,
  @Json(name = "password")
  public val password: String,
  @Json(name = "birthday")
  public val birthday: String,
  @Json(name = "locale")
  public val locale: String,
  @Json(name = "device")
  public val device: String,
  @Json(name = "device_id")
  public val deviceId: String,
  @Json(name = "sig")
  public val signature: String?,
)
