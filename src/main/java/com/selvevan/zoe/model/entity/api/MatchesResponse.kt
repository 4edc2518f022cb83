package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The matches page with the love keys left and when they renew. Every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class MatchesResponse(
    @Json(name = "matches") val matches: List<Match>?,
    @Json(name = "loveKeysLeft") val loveKeysLeft: Int?,
    @Json(name = "loveKeysTimeout") val loveKeysTimeout: Date?
)
