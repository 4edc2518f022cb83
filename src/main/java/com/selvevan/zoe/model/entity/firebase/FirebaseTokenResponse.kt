/*
 * Holds the token string that Moshi parses from a JSON body through a generated adapter.
 */
package com.selvevan.zoe.model.entity.firebase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseTokenResponse(
    @Json(name = "token")
    val token: String
)
