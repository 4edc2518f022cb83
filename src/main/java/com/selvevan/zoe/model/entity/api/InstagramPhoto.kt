/*
 * Holds three required JSON strings, url, small and large; if any is missing or null, decoding
 * fails.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramPhoto(
        @Json(name = "url")
        val url: String,
        @Json(name = "small")
        val small: String,
        @Json(name = "large")
        val large: String

)
