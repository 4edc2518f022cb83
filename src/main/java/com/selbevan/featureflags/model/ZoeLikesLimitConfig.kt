/*
 * Moshi-parsed LikesLimitConfig whose limit and timeout are both null when their keys are absent.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoeLikesLimitConfig(
    @Json(name = "limit")
    override val limit: String? = null,
    @Json(name = "timeout")
    override val timeout: String? = null,
) : LikesLimitConfig
