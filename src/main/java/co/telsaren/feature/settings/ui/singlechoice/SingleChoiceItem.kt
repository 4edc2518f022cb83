package co.telsaren.feature.settings.ui.singlechoice

import co.telsaren.feature.settings.data.SingleChoiceItemKey
import com.selbevan.core.model.UiText

/**
 * Selection is checked with equality, which compares all three fields.
 */
public data class SingleChoiceItem(
    val key: SingleChoiceItemKey,
    val title: UiText,
    val subtitle: UiText?,
)
