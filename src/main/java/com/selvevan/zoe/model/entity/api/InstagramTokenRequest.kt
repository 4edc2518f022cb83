/*
 * Carries one token string, which Moshi serializes under the JSON key "access_token".
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramTokenRequest(
        @Json(name = "access_token")
        val instagramToken: String
)
