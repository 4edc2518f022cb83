/*
 * Sign-up request body written by a Moshi-generated adapter, with JSON keys in snake_case.
 */
package com.selvevan.zoe.model.entity.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so construction never fails on a missing value; signature is sent
 * under the key "sig".
 */
@JsonClass(generateAdapter = true)
data class EmailSignUpRequest(
    @Json(name = "email") val email: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "password") val password: String?,
    @Json(name = "birthday") val birthday: String?,
    @Json(name = "locale") val locale: String?,
    @Json(name = "device") val device: String?,
    @Json(name = "device_id") val deviceId: String?,
    @Json(name = "sig") val signature: String?
)
