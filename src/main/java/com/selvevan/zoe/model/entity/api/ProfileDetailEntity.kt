/*
 * Pairs a "title" string with an untyped "value", which Moshi decodes as a string, Double,
 * Boolean, list, map or null.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDetailEntity(
        @Json(name = "title")
        val key: String,
        @Json(name = "value")
        val valueKey: Any?
)
