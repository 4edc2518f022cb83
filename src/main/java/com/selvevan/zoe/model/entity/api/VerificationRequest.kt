/*
 * Sends a gesture id and a photo URL under the gesture_id and photo_url JSON keys.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationRequest(
    @Json(name = "gesture_id") val id: Long,
    @Json(name = "photo_url") val url: String
)
