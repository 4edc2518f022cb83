package com.selvevan.analytics

/**
 * Null maps to "unknown", so the result is never null.
 */
internal fun Any?.toParam(): String = this?.toString() ?: "unknown"

/** An enum value as a parameter: its name in snake case, NewYear as "new_year". */
internal fun Enum<*>?.toParam(): String =
    this?.name?.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")?.lowercase() ?: "unknown"
