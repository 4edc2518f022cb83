/*
 * Contract for any type that exposes a single string key.
 */
package com.selbevan.core.model.filter

interface FilterKey {
    val key: String
}
