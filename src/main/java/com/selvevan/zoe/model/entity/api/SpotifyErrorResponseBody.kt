/*
 * Holds the numeric status and text message from that nested error object.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are non-null, so Moshi fails parsing when either is missing.
 */
@JsonClass(generateAdapter = true)
data class SpotifyErrorResponseBody(
    @Json(name = "status") val status: Int,
    @Json(name = "message") val message: String
)
