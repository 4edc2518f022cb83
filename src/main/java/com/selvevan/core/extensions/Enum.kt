package com.selvevan.core.extensions

import java.util.NoSuchElementException

/**
 * Convenience method to get the matching Enum value.
 * @param defaultValue value returned when no constant has the given name
 */
@Deprecated("Do not use with custom key.")
inline fun <reified T : Enum<T>> enumValueOf(name: String, defaultValue: T): T {
    return try {
        // The name must match exactly, including case; when no constant matches, first throws and
        // the default is returned.
        enumValues<T>().first { it.name == name }
    } catch (noSuchElementException: NoSuchElementException) {
        defaultValue
    }
}
