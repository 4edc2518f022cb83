package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "about me" text, sent and received under the key "about".
 */
@JsonClass(generateAdapter = true)
data class BioDTO(
    @Json(name = "about") @JvmField val bio: String,
)
