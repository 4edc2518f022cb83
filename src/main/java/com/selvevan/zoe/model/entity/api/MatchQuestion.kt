/*
 * Moshi model that pairs a numeric id with a title, and both are required when parsing.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchQuestion(

    @Json(name = "id")
    val id: Long,

    @Json(name = "title")
    val title: String
)
