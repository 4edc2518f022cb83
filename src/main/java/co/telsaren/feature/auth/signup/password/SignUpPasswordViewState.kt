/*
 * Immutable snapshot of the password field, defaulting to an empty value.
 */
package co.telsaren.feature.auth.signup.password

import androidx.compose.ui.text.input.TextFieldValue

internal data class SignUpPasswordViewState(
    val password: TextFieldValue = TextFieldValue(),
)
