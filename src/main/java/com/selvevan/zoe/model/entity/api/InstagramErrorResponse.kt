/*
 * Wraps the required "error" object of an Instagram error reply.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramErrorResponse(
    @Json(name = "error") val errorBody: InstagramErrorResponseBody
)
