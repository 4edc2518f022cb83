/*
 * Carries the choice type for the screen, read back from saved state.
 */
package co.telsaren.feature.settings.ui.singlechoice

import androidx.lifecycle.SavedStateHandle
import co.telsaren.feature.settings.data.SingleChoiceType

data class SingleChoiceArgs(
  val type: SingleChoiceType,
) {
  constructor(savedStateHandle: SavedStateHandle) : this(
    type = savedStateHandle.get<Int>("singleChoiceType").takeIf { (it ?: -1) >= 0 }?.let {
      SingleChoiceType.values()[it]
    } ?: SingleChoiceType.ManageAccount
  )
}
