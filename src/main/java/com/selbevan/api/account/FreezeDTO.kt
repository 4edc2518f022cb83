package com.selbevan.api.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Freeze data transfer object
 *
 * Freeze DTO is used for the freeze account endpoint.
 *
 * @property freeze [Boolean] representing whether to freeze the account
 */
@JsonClass(generateAdapter = true)
data class FreezeDTO(
    @Json(name = "freeze") val freeze: Boolean
)
