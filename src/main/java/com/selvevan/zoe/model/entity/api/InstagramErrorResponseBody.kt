/*
 * The inner error object; code, type and message are all required, so missing one fails parsing.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramErrorResponseBody(
    @Json(name = "code") val code: Int,
    @Json(name = "type") val type: String,
    @Json(name = "message") val message: String
)
