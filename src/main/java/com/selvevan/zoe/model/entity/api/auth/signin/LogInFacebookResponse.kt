package com.selvevan.zoe.model.entity.api.auth.signin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * Response to a Facebook log-in.
 */
@JsonClass(generateAdapter = true)
data class LogInFacebookResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "admin") val admin: Boolean,
    @Json(name = "age") val age: Int,
    @Json(name = "has_photo") val hasPhoto: Boolean,
    @Json(name = "has_name") val hasName: Boolean,
    @Json(name = "has_birthday") val hasBirthday: Boolean,
    @Json(name = "has_email") val hasEmail: Boolean,
    @Json(name = "name") val name: String,
)
