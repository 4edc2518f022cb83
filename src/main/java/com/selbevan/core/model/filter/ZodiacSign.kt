package com.selbevan.core.model.filter

/**
 * A zodiac sign. The key is the value the backend uses (see the matching DTO).
 */
enum class ZodiacSign(override val key: String) : FilterKey {
    Aries("aries"),
    Taurus("taurus"),
    Gemini("gemini"),
    Cancer("cancer"),
    Leo("leo"),
    Virgo("virgo"),
    Libra("libra"),
    Scorpio("scorpio"),
    Sagittarius("sagittarius"),
    Capricorn("capricorn"),
    Aquarius("aquarius"),
    Pisces("pisces");

    companion object {
        /** The value with this key, or null when the key is null or unknown. */
        fun from(key: String?): ZodiacSign? = entries.firstOrNull { it.key == key }
    }
}
