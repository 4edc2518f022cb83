/*
 * A closed set of forgot-password events: hide the keyboard, show a message and finish, or carry a
 * ZoeApiError.
 */
package com.selvevan.zoe.ui.auth

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class ForgotPasswordEvent {
    object HideKeyboard : ForgotPasswordEvent()
    data class ShowMessageAndFinish(val message: String) : ForgotPasswordEvent()
    data class ApiError(val zoeApiError: ZoeApiError) : ForgotPasswordEvent()
}
