/*
 * Inner error object with a required integer "status" and a required "message" string.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SpotifyErrorResponseBody(
    @Json(name = "status")
    val status: Int,
    @Json(name = "message")
    val message: String
)
