package com.selbevan.core.model.filter

/**
 * What a user is looking for. The key is the value the backend uses (see the matching DTO).
 */
enum class LookingFor(override val key: String) : FilterKey {
    Dating("dating"),
    Friendship("friendship"),
    Relationships("relationships");

    companion object {
        /** The value with this key, or null when the key is null or unknown. */
        fun from(key: String?): LookingFor? = entries.firstOrNull { it.key == key }
    }
}
