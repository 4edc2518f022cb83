/*
 * Carries one swipe's JSON body: the target id, a like flag, and an optional power message with
 * its text.
 */
package com.selbevan.api.swiping

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SwipeDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "like") val like: Boolean,
    @Json(name = "love_key") val powerMessage: Boolean = false,
    @Json(name = "message") val powerMessageText: String? = null,
)
