/*
 * Carries the email, password, device id and device name for an email sign-in, each required and
 * named in snake_case JSON.
 */
package com.selbevan.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EmailSignInDTO(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "device_id")
    val deviceId: String,
    @Json(name = "device")
    val device: String,
)
