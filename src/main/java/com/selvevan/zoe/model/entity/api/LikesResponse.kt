/*
 * Decodes the JSON "profiles" array into a list of UserProfile objects.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikesResponse(
        @Json(name = "profiles")
        val users: List<UserProfile>

)
