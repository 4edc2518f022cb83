/*
 * Models an error body decoded by Moshi, which may carry premium details and a user id.
 */
package com.selvevan.core.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type becomes UNKNOWN when its key is missing, while a null message fails decoding.
 */
@JsonClass(generateAdapter = true)
data class ErrorEntity(
        @Json(name = "type") val type: String = "UNKNOWN",
        @Json(name = "message") val message: String,
        @Json(name = "premium") val premium: PremiumResponse?,
        @Json(name = "userId") val userId: String?
)
