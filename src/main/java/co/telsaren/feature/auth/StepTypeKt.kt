/*
 * Maps an input error kind to the matching error text of a step, or to null for None.
 */
@file:JvmName("StepTypeKt")

package co.telsaren.feature.auth

import co.telsaren.feature.auth.signup.SignUpTextInputErrorType
import com.selbevan.core.model.UiText

fun StepType.parseError(error: SignUpTextInputErrorType): UiText? {
    return when (error) {
        SignUpTextInputErrorType.Empty -> errorEmpty
        SignUpTextInputErrorType.Invalid -> errorInvalid
        SignUpTextInputErrorType.Forbidden -> errorForbidden
        // Null means no error text should be shown.
        SignUpTextInputErrorType.None -> null
    }
}
