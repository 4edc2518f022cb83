package com.selvevan.zoe.model.entity.api.auth.signin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * Response to an Instagram log-in.
 */
@JsonClass(generateAdapter = true)
data class LogInInstagramResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "admin") val admin: Boolean,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "has_email") val hasEmail: Boolean,
    @Json(name = "has_name") val hasName: Boolean,
    @Json(name = "has_birthday") val hasBirthday: Boolean,
    @Json(name = "has_gender") val hasGender: Boolean,
    @Json(name = "has_photo") val hasPhoto: Boolean
)
