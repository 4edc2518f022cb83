/*
 * Encodes one swipe decision on the given id for Moshi.
 */
package com.selvevan.core.api.swiping

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * loveKey and loveMessage default to false and null, so a plain swipe needs only id and like.
 */
@JsonClass(generateAdapter = true)
data class SwipeRequest(
		@Json(name = "id") val id: Long,
		@Json(name = "like") val like: Boolean,
		@Json(name = "love_key") val loveKey: Boolean = false,
		@Json(name = "message") val loveMessage: String? = null
)
