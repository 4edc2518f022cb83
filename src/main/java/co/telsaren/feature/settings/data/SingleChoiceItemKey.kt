/*
 * Keys for single-choice options: a language chosen by code, or an account action to freeze, log
 * out or delete.
 */
package co.telsaren.feature.settings.data

sealed interface SingleChoiceItemKey {
    data class Language(val languageCode: String) : SingleChoiceItemKey
    sealed interface ManageAccount : SingleChoiceItemKey {
        data object Freeze : ManageAccount
        data object Logout : ManageAccount
        data object Delete : ManageAccount
    }
}
