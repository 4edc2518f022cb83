/*
 * Four required counters; the powerMessages property maps to the love_keys key.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeStatsDTO(
    @Json(name = "likes") val likes: Int,
    @Json(name = "dislikes") val dislikes: Int,
    @Json(name = "love_keys") val powerMessages: Int,
    @Json(name = "matches") val matches: Int,
)
