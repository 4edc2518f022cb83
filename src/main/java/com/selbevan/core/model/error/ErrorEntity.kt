/*
 * Holds an error response parsed by Moshi: type falls back to UNKNOWN when absent, message is
 * required, and premium, userId and the timeout may be null.
 */
package com.selbevan.core.model.error

import com.selbevan.core.model.PremiumResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ErrorEntity(
    @Json(name = "type") val type: String = "UNKNOWN",
    @Json(name = "message") val message: String,
    @Json(name = "premium") val premium: PremiumResponse?,
    @Json(name = "userId") val userId: String?,
    @Json(name = "loveKeysTimeout") val powerMessagesTimeout: Date?
)
