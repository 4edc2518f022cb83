/*
 * Email log-in reply; id, access_token and name have no defaults, so Moshi rejects a reply that
 * lacks any of them.
 */
package com.selvevan.zoe.model.entity.api.auth.signin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogInEmailResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "name") val name: String
)
