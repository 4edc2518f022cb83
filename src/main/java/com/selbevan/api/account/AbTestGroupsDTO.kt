/*
 * Maps the like_limit and like_limit_timeout JSON keys onto two nullable strings.
 */
package com.selbevan.api.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbTestGroupsDTO(
    @Json(name = "like_limit") val likesLimit: String?,
    @Json(name = "like_limit_timeout") val likesLimitTimeout: String?
)
