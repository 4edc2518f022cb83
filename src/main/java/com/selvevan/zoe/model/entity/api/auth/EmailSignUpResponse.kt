/*
 * Sign-up reply read by Moshi; a missing id decodes to 0 and a missing access_token to null.
 */
package com.selvevan.zoe.model.entity.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmailSignUpResponse(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "access_token") val accessToken: String? = null
)
