/*
 * Decodes counter totals with Moshi: dms reads love_keys, and passes reads dislikes, which
 * defaults to 0 when absent.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatsResponse(
    @Json(name = "matches") val matches: Int,
    @Json(name = "love_keys") val dms: Int,
    @Json(name = "likes") val likes: Int,
    @Json(name = "dislikes") val passes: Int = 0
) {

}
