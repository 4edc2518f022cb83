/*
 * Error payload wrapper: one required "error" key holding a status and message object.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SpotifyErrorResponse(
    @Json(name = "error")
    val errorBody: SpotifyErrorResponseBody
)
