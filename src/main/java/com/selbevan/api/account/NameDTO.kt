/*
 * Holds one required string that is read from and written to the JSON key "name".
 */
package com.selbevan.api.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameDTO(

    @Json(name = "name")
    val name: String
)
