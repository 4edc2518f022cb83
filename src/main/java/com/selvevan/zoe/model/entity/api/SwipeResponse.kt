/*
 * Decoded by Moshi; profiles and questions have no defaults, so a missing key fails decoding.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwipeResponse(
    @Json(name = "profiles") val profiles: List<UserProfile>,
    @Json(name = "questions") val matchQuestion: List<MatchQuestion>
)
