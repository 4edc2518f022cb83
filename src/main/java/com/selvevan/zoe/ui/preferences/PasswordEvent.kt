/*
 * A sealed set of password events: four singletons carry no data, and ApiError carries a
 * ZoeApiError.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError

/**
 * Being sealed, these cases allow an exhaustive when without an else branch.
 */
sealed class PasswordEvent {
    object HideKeyboard : PasswordEvent()
    object ChangePasswordSuccess : PasswordEvent()
    object ResetPasswordSuccess : PasswordEvent()
    object ResetPasswordConfirmation : PasswordEvent()
    data class ApiError(val zoeApiError: ZoeApiError) : PasswordEvent()
}
