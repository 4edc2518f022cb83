/*
 * Sealed choice between the logout and delete confirmation cases.
 */
package co.telsaren.feature.settings.ui.dialog

sealed interface SingleChoiceDialog {
    data object Logout : SingleChoiceDialog
    data object Delete : SingleChoiceDialog
}
