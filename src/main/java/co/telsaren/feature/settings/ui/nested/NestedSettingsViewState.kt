/*
 * Immutable page state. The authorize and errorMessage fields are one-shot signals that are off by
 * default.
 */
package co.telsaren.feature.settings.ui.nested

import co.telsaren.feature.settings.data.SettingsItem
import com.selbevan.core.model.UiText

public data class NestedSettingsViewState(
    val title: UiText,
    val items: List<SettingsItem>,
    val fingerprintEnabled: Boolean,
    val authorize: Boolean = false,
    val errorMessage: UiText? = null,
)
