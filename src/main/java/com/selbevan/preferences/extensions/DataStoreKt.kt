@file:JvmName("DataStoreKt")

package com.selbevan.preferences.extensions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/** The value stored under [key], [defaultValue] while none is. */
fun <T> DataStore<Preferences>.getFlow(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
    data.map { it[key] ?: defaultValue }

/** The value stored under [key] now; blocks the calling thread until the store has been read. */
fun <T> DataStore<Preferences>.getBlocking(key: Preferences.Key<T>, defaultValue: T): T =
    runBlocking { getFlow(key, defaultValue).first() }

/** Sets [key] to [value] within an edit. */
fun <T> MutablePreferences.update(key: Preferences.Key<T>, value: T) {
    this[key] = value
}
