/*
 * Serializes one swipe on an item id: liked or not, with optional love key and message.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * By default Moshi omits a null loveMessage from the written JSON.
 */
@JsonClass(generateAdapter = true)
data class SwipeRequest(
    @Json(name = "id") val id: Long,
    @Json(name = "like") val like: Boolean,
    @Json(name = "love_key") val loveKey: Boolean = false,
    @Json(name = "message") val loveMessage: String? = null
)
