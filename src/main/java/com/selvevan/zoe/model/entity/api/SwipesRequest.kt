/*
 * Wraps a batch of swipes under one "swipes" key for a single request.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwipesRequest(
    @Json(name = "swipes") val swipes: List<SwipeRequest>
)
