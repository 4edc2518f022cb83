package com.selvevan.core.extensions

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A way to get koin instance in non-Koin class
 */
inline fun <reified T : Any > getKoinInstance(): T {
    // Each call creates a new component; inject is lazy, so the lookup runs on this access and
    // throws if no definition exists.
    return object : KoinComponent {
        val value: T by inject()
    }.value
}
