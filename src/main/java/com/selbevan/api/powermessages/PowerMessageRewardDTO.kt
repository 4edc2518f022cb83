/*
 * Moshi request body carrying the reward count as JSON {"count": n}.
 */
package com.selbevan.api.powermessages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerMessageRewardDTO(
    @Json(name = "count")
    val count: Int
)
