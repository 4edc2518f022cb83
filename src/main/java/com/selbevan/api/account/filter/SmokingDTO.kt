/*
 * Three smoking answers, read and written by their @Json names, which each key matches.
 */
package com.selbevan.api.account.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SmokingDTO(val key: String) {

    @Json(name = "no")
    No("no"),

    @Json(name = "yes")
    Yes("yes"),

    @Json(name = "sometimes")
    Sometimes("sometimes")
}
