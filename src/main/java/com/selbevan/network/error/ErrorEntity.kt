/*
 * The error body the backend returns: type and message are required, the other fields may be
 * missing or null, and the JSON key loveKeysTimeout fills powerMessagesTimeout.
 */
package com.selbevan.network.error

import com.selbevan.core.model.PremiumResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorEntity(
    @param:Json(name = "type") val type: ApiCallErrorType,
    @param:Json(name = "message") val message: String,
    @param:Json(name = "premium") val premium: PremiumResponse?,
    @param:Json(name = "userId") val userId: Long?,
    @param:Json(name = "loveKeysTimeout") val powerMessagesTimeout: String?,
    @param:Json(name = "timeout") val timeout: String?
)
