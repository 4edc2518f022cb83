package co.telsaren.feature.settings.data

import co.telsaren.feature.settings.ui.singlechoice.SingleChoiceItem
import com.selbevan.core.model.UiText

/**
 * Built once when the file's class loads, in languageOptions order. Language rows have no
 * subtitle.
 */
private val languageOptionItems: List<SingleChoiceItem> =
    languageOptions.map { (languageCode, nameResourceId) ->
        SingleChoiceItem(
            key = SingleChoiceItemKey.Language(languageCode),
            text = UiText.ResourceText(nameResourceId),
            subtitle = null
        )
    }
