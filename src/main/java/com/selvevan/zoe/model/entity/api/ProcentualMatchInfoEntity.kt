/*
 * Holds four match scores parsed from JSON numbers; lifestyle, dating and fun are required, while
 * family may be absent or null.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "fun" key is read into funValue because fun is a Kotlin keyword.
 */
@JsonClass(generateAdapter = true)
data class ProcentualMatchInfoEntity(
        @Json(name = "lifestyle")
        val lifestyle: Float,
        @Json(name = "dating")
        val dating: Float,
        @Json(name = "fun")
        val funValue: Float,
        @Json(name = "family")
        val family: Float?
)
