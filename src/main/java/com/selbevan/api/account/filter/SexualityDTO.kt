/*
 * Lists the sexuality filter values, which are serialized by their @Json names; for every
 * constant, key repeats that same name.
 */
package com.selbevan.api.account.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SexualityDTO(val key: String) {

    @Json(name = "asexual")
    Asexual("asexual"),

    @Json(name = "bisexual")
    Bisexual("bisexual"),

    @Json(name = "gay")
    Gay("gay"),

    @Json(name = "lesbian")
    Lesbian("lesbian"),

    @Json(name = "pansexual")
    Pansexual("pansexual"),

    @Json(name = "queer")
    Queer("queer")
}
