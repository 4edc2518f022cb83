/*
 * Lists the twelve zodiac signs, each with its lowercase JSON name.
 */
package com.selbevan.api.account.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ZodiacSignDTO(val key: String) {
    @Json(name = "aries")
    Aries("aries"),

    @Json(name = "taurus")
    Taurus("taurus"),

    @Json(name = "gemini")
    Gemini("gemini"),

    @Json(name = "cancer")
    Cancer("cancer"),

    @Json(name = "leo")
    Leo("leo"),

    @Json(name = "virgo")
    Virgo("virgo"),

    @Json(name = "libra")
    Libra("libra"),

    @Json(name = "scorpio")
    Scorpio("scorpio"),

    @Json(name = "sagittarius")
    Sagittarius("sagittarius"),

    @Json(name = "capricorn")
    Capricorn("capricorn"),

    @Json(name = "aquarius")
    Aquarius("aquarius"),

    @Json(name = "pisces")
    Pisces("pisces"),
}
