/*
 * Events the email sign-up flow sends to its screen, some carrying a date, gender key or API
 * error.
 */
package com.selvevan.zoe.ui.auth.email

import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpResponse
import java.util.Date

sealed class SignUpEvent {
    object PasswordSelected : SignUpEvent()
    object RequestDeviceDetails : SignUpEvent()
    class BirthDateClicked(val birthDate: Date) : SignUpEvent()
    class GenderSelected(val genderKey: String) : SignUpEvent()
    class GenderClicked : SignUpEvent()
    /**
     * The response is a plain constructor parameter, not a property, so it cannot be read from the
     * event.
     */
    class SignUpSuccess(emailSignUpEntity: EmailSignUpResponse) : SignUpEvent()
    class SignUpError(val zoeApiError: ZoeApiError) : SignUpEvent()
    object FieldUpdateSuccess : SignUpEvent()
    class FieldUpdateError(val zoeApiError: ZoeApiError) : SignUpEvent()
}
