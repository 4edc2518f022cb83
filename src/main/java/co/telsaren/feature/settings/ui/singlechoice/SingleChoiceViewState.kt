/*
 * Immutable snapshot that the single-choice screen renders. When dialog is null, no dialog is
 * shown, and finish becomes true once a ManageAccount update has produced a result.
 */
package co.telsaren.feature.settings.ui.singlechoice

import co.telsaren.feature.settings.data.SingleChoiceType
import co.telsaren.feature.settings.ui.dialog.SingleChoiceDialog

import com.selbevan.core.model.UiText

internal data class SingleChoiceViewState(
    val type: SingleChoiceType,
    val title: UiText,
    val buttonText: UiText,
    val items: List<SingleChoiceItem>,
    val selectedItem: SingleChoiceItem,
    val dialog: SingleChoiceDialog? = null,
    val finish: Boolean = false,
    val itemSize: SingleChoiceItemSize = SingleChoiceItemSize.Regular
)
