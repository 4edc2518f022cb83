/*
 * Lists the gender values a filter can carry. Moshi's built-in enum adapter reads and writes them
 * by their @Json names, and key holds the same string for each constant; a string not listed here
 * fails to parse.
 */
package com.selbevan.api.account.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GenderDTO(val key: String) {

    @Json(name = "agender")
    Agender("agender"),

    @Json(name = "androgynous")
    Androgynous("androgynous"),

    @Json(name = "bigender")
    Bigender("bigender"),

    @Json(name = "female")
    Female("female"),

    @Json(name = "fluid")
    Fluid("fluid"),

    @Json(name = "non_binary")
    NonBinary("non_binary"),

    @Json(name = "pangender")
    Pangender("pangender"),

    @Json(name = "trans_female")
    TransFemale("trans_female")
}
