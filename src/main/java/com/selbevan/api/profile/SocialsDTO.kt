/*
 * Holds optional social handles keyed by platform in JSON; any of the three may be null.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SocialsDTO(
    @Json(name = "instagram") val instagram: String?,
    @Json(name = "snapchat") val snapchat: String?,
    @Json(name = "kik") val kik: String?
)
