/*
 * JSON model of the "exists" flag, read by a Moshi-generated adapter; a response without the field
 * decodes as false.
 */
package com.selvevan.zoe.model.entity.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailDuplicityResponse(
    @Json(name = "exists") val exists: Boolean = false
)
