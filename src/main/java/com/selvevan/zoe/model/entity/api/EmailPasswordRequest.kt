/*
 * Moshi request body with a nullable email and a password that defaults to null when left out.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmailPasswordRequest(
    @Json(name = "email")
    val email: String?,

    @Json(name = "password")
    val password: String? = null
)
