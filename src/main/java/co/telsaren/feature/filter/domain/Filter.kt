/*
 * Pairs a FilterKey with its UiText label; equality compares both.
 */
package co.telsaren.feature.filter.domain

import com.selbevan.core.model.UiText
import com.selbevan.core.model.filter.FilterKey

data class Filter(
    val key: FilterKey,
    val label: UiText
)
