/*
 * Submits the input for one registration step, picked by the step's ordinal. Ordinal 0 sends email
 * and password, 1 the first name and 3 the birthday, while any other ordinal does nothing. Each
 * branch reads the sign-up form's inputs, builds a request and hands it to the form's preferences.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.BirthdayRequest
import com.selvevan.zoe.model.entity.api.EmailPasswordRequest
import com.selvevan.zoe.model.entity.api.NameRequest

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

suspend fun submitRegistrationSuspend(step: RegistrationStep, form: SignUpViewModel) {
    when (step.ordinal) {
        1 -> {
            val request = NameRequest(ChatUiSupport.requireValue(form.firstNameInput) as String)
            form.preferences.updateName(request)
        }
        3 -> {
            val value = form.birthdayInput.value as Date?
            val s: String? = if (value != null) {
                // The pattern writes a literal Z suffix, so the UTC zone set next is what makes
                // the suffix match the formatted time.
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                format.setTimeZone(TimeZone.getTimeZone("UTC"))
                format.format(value)
            } else {
                null
            }
            // A missing birthday stops the submission here, before any request is built.
            if (s == null) throw IllegalArgumentException("Birthday day cannot be null".toString())
            val request = BirthdayRequest(s)
            form.preferences.updateBirthday(request)
        }
        0 -> {
            val request = EmailPasswordRequest(
                form.emailInput.value as String,
                form.passwordInput.value as String
            )
            form.preferences.updateEmailPassword(request)
        }
        else -> {}
    }
}
