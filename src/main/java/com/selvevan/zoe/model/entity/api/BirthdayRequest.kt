/*
 * Moshi request body that sends a birthday as a plain string under the key birthday.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BirthdayRequest(
    @Json(name = "birthday")
    val birthday: String
)
