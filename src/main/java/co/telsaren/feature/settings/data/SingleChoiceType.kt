/*
 * Defines the two lists the single choice screen can show, each as an enum entry carrying its
 * title, confirm button label, row size and prebuilt items. The item lists are top-level values
 * built once when the file is initialized, and every use of an entry shares them.
 */
package co.telsaren.feature.settings.data

import co.telsaren.feature.settings.ui.singlechoice.SingleChoiceItem
import co.telsaren.feature.settings.ui.singlechoice.SingleChoiceItemSize
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * Each languageOptions pair is destructured into a language code and a name resource. The code is
 * wrapped in the item key so that a picked row maps back to its language, and subtitle stays null.
 * Rows keep the order of languageOptions.
 */
private val languageOptionItems: List<SingleChoiceItem> =
    languageOptions.map { (languageCode, nameResourceId) ->
        SingleChoiceItem(
            key = SingleChoiceItemKey.Language(languageCode),
            title = UiText.ResourceText(nameResourceId),
            subtitle = null
        )
    }

/**
 * Manage account offers freezing, logging out and deleting, in that order; the first one is
 * preselected.
 */
private val manageAccountItems: List<SingleChoiceItem> = listOf(
    SingleChoiceItem(
        key = SingleChoiceItemKey.ManageAccount.Freeze,
        title = UiText.ResourceText(R.string.freeze_my_account),
        subtitle = UiText.ResourceText(R.string.freeze_account_info)
    ),
    SingleChoiceItem(
        key = SingleChoiceItemKey.ManageAccount.Logout,
        title = UiText.ResourceText(R.string.sign_out),
        subtitle = UiText.ResourceText(R.string.sign_out_subtitle)
    ),
    SingleChoiceItem(
        key = SingleChoiceItemKey.ManageAccount.Delete,
        title = UiText.ResourceText(R.string.delete_account_dialog_title),
        subtitle = UiText.ResourceText(R.string.delete_account_dialog_description)
    ),
)

/**
 * The lists the single choice screen shows; SingleChoiceArgs passes one by its ordinal.
 */
enum class SingleChoiceType(
    val title: UiText,
    val buttonText: UiText,
    val items: List<SingleChoiceItem>,
    val itemSize: SingleChoiceItemSize,
) {
    // Entries are passed by ordinal, so ManageAccount is 0 and Language is 1. Reordering or
    // inserting entries changes which list a given ordinal opens.
    ManageAccount(
        title = UiText.ResourceText(R.string.manage_account),
        buttonText = UiText.ResourceText(R.string.confirm),
        items = manageAccountItems,
        itemSize = SingleChoiceItemSize.Large
    ),
    Language(
        title = UiText.ResourceText(R.string.language),
        buttonText = UiText.ResourceText(R.string.done),
        items = languageOptionItems,
        itemSize = SingleChoiceItemSize.Regular
    ),
}
