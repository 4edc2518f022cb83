/*
 * Email log-in request body; all four values are required at construction, since none is nullable
 * or has a default.
 */
package com.selvevan.zoe.model.entity.api.auth.signin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogInEmailRequest(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "device") val device: String
)
