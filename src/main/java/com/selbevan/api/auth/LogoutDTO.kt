/*
 * Holds one device ID, read and written under the JSON key device_id.
 */
package com.selbevan.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutDTO(
  @Json(name = "device_id")
  val deviceId: String
)
