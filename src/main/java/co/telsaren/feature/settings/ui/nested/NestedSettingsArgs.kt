/*
 * Rebuilds the nested settings type from a saved Int index.
 */
package co.telsaren.feature.settings.ui.nested

import androidx.lifecycle.SavedStateHandle
import co.telsaren.feature.settings.data.NestedSettingsType

data class NestedSettingsArgs(val type: NestedSettingsType) {
  constructor(savedStateHandle: SavedStateHandle) : this(
      savedStateHandle.get<Int>("nestedSettingsType")
          ?.let { index -> if (index >= 0) NestedSettingsType.values()[index] else NestedSettingsType.Empty }
          ?: NestedSettingsType.Empty
  )
}
