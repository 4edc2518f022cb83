package com.selvevan.analytics

/**
 * Null maps to "unknown", so the result is never null.
 */
internal fun Any?.toParam(): String = this?.toString() ?: "unknown"
