/*
 * Log-in request built from a Facebook access token plus locale and device details; each value is
 * required and sent under its snake_case key.
 */
package com.selvevan.zoe.model.entity.api.auth.signin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogInFacebookRequest(
    @Json(name = "facebook_access_token") val facebookAccessToken: String,
    @Json(name = "locale") val locale: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "device") val device: String
)
