package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of a failed REST call. An absent type becomes UNKNOWN; message is required.
 */
@JsonClass(generateAdapter = true)
data class ErrorEntity(
    @Json(name = "type") val type: String = "UNKNOWN",
    @Json(name = "message") val message: String,
    @Json(name = "premium") val premium: PremiumResponse?
)
