/*
 * Reads a required "access_token" string from JSON; decoding fails if it is absent or null.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramTokenResponse(
        @Json(name = "access_token")
        val instagramToken: String
)
