package com.selvevan.core.model

@Suppress("unused")
fun profileDetailKey(key: String): ProfileDetailKey? {
    // Matches value case-insensitively; returns null when nothing matches, and the first wins on
    // duplicates.
    return ProfileDetailKey.values().firstOrNull { it.value.equals(key, ignoreCase = true) }
}
