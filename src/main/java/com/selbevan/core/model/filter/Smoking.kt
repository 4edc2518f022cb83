package com.selbevan.core.model.filter

/**
 * How often a user smokes. The key is the value the backend uses (see the matching DTO).
 */
enum class Smoking(override val key: String) : FilterKey {
    No("no"),
    Yes("yes"),
    Sometimes("sometimes");

    companion object {
        /** The value with this key, or null when the key is null or unknown. */
        fun from(key: String?): Smoking? = entries.firstOrNull { it.key == key }
    }
}
