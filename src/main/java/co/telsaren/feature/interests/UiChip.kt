/*
 * Holds an Interest as the key, paired with a String value.
 */
package co.telsaren.feature.interests

import com.selbevan.core.model.Interest

data class UiChip(
    val key: Interest,
    val value: String,
)
