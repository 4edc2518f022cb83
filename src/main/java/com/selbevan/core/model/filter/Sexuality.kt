package com.selbevan.core.model.filter

/**
 * A sexual orientation. The key is the value the backend uses (see the matching DTO).
 */
enum class Sexuality(override val key: String) : FilterKey {
    Asexual("asexual"),
    Bisexual("bisexual"),
    Gay("gay"),
    Lesbian("lesbian"),
    Pansexual("pansexual"),
    Queer("queer");

    companion object {
        /** The value with this key, or null when the key is null or unknown. */
        fun from(key: String?): Sexuality? = entries.firstOrNull { it.key == key }
    }
}
