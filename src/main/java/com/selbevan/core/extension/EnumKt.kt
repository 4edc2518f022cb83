/*
 * Stores enums in a Bundle, an Intent or a SavedStateHandle as their ordinal, with -1 meaning
 * null, and reads them back by indexing the enum's values. A missing or negative entry makes the
 * reader return its default.
 */
package com.selbevan.core.extension

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, default: T): T {
    val index = getInt(key, -1)
    // An index is only meaningful for the same constant order; reordering the enum changes which
    // value it maps to, and an index beyond the last value throws.
    if (index >= 0) return enumValues<T>()[index]
    return default
}

inline fun <reified T : Enum<T>> Intent.getEnumExtra(key: String, default: T): T {
    val index = getIntExtra(key, -1)
    if (index >= 0) return enumValues<T>()[index]
    return default
}

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?) {
    putInt(key, value?.ordinal ?: -1)
}

fun <T : Enum<T>> Intent.putEnumExtra(key: String, value: T?) {
    putExtra(key, value?.ordinal ?: -1)
}

inline fun <reified T : Enum<T>> SavedStateHandle.getEnumExtra(key: String, default: T): T {
    val index = get<Int>(key)
    return if (index != null && index >= 0) enumValues<T>()[index] else default
}
