package com.selvevan.zoe.model.entity.api.auth.signin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * Request to log in using instagram
 */
@JsonClass(generateAdapter = true)
data class LogInInstagramRequest(
    @Json(name = "instagram_access_token") val instagramAccessToken: String,
    @Json(name = "locale") val locale: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "device") val device: String
)
