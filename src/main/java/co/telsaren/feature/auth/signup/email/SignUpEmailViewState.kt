/*
 * Immutable UI state for the email step, starting with an empty field.
 */
package co.telsaren.feature.auth.signup.email

import androidx.compose.ui.text.input.TextFieldValue

data class SignUpEmailViewState(
    val email: TextFieldValue = TextFieldValue("")
)
