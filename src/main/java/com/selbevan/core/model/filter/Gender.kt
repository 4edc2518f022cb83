package com.selbevan.core.model.filter

/**
 * A gender identity a user can show on the profile or filter by. The key is the value the backend uses (see the matching DTO).
 */
enum class Gender(override val key: String) : FilterKey {
    Agender("agender"),
    Androgynous("androgynous"),
    Bigender("bigender"),
    Female("female"),
    Fluid("fluid"),
    NonBinary("non_binary"),
    Pangender("pangender"),
    TransFemale("trans_female");

    companion object {
        /** The value with this key, or null when the key is null or unknown. */
        fun from(key: String?): Gender? = entries.firstOrNull { it.key == key }
    }
}
