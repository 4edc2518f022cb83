/*
 * Shows the birthday onboarding step: a date text field inside an onboarding frame, with an error
 * message produced by validateBirthday. The caller owns the text in value and receives edits
 * through onDateStringChange; the step keeps only the shown error and the last picked date in
 * local state. Editing the text or an invalid number clears the error. Next or Done recomputes it,
 * and a valid picked date refreshes it only while an error is showing. onNext runs only when
 * validation yields no error.
 */
package co.telsaren.feature.auth.onboarding.step

import androidx.annotation.FloatRange
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor

import co.telsaren.feature.auth.StepType
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingStep
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingTextFieldBox
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType

import com.selbevan.core.model.UiText
import com.selbevan.ui.datepicker.DateTextField
import com.selbevan.ui.datepicker.parseDatePickerString
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.textPrimary

import java.util.Date

@Composable
fun BirthdayStep(
    value: String,
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    useDatePickerFormat: Boolean,
    requestFocus: Boolean,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onDateStringChange: (String) -> Unit,
    onDateValid: (Date) -> SignUpTextInputErrorType,
    modifier: Modifier = Modifier,
) {
    val type = StepType.OnboardingStepType.Birthday
    // Last date reported by the picker; null until then.
    val calendar: MutableState<Date?> = remember { mutableStateOf(null) }
    // The initial error is computed once, because remember has no keys; later changes to value
    // never recompute it, which is why every edit resets it explicitly. If parsing yields null and
    // value is blank, the step opens already showing errorEmpty.
    val error =
        remember {
            mutableStateOf(
                validateBirthday(
                    date = value.parseDatePickerString(useDatePickerFormat),
                    dateString = value,
                    type = type,
                    onDateValid = onDateValid
                )
            )
        }
    // Parses value at click time, so the text currently in the field is what gets validated.
    val onNextClick = remember(value, useDatePickerFormat, type, onDateValid, onNext) {
        {
            error.value = validateBirthday(
                value,
                type,
                onDateValid,
                value.parseDatePickerString(useDatePickerFormat)
            )
            // Navigation is blocked while any error message is set.
            if (error.value == null) onNext()
        }
    }

    OnboardingStep(
        type = type,
        progress = progress,
        modifier = modifier,
        onNext = onNextClick,
        onBack = onBack,
    ) {
        // Remembered inside the step's content, so the same requester survives recompositions and
        // the effect below can use it.
        val focusRequester = remember { FocusRequester() }

        OnboardingTextFieldBox(
            value = value,
            isError = error.value != null,
            text = error.value
        ) {

            DateTextField(
                value = value,
                onValidDate = remember {
                    {
                        // Stored even when no error is shown.
                        calendar.value = it
                        // An error already shown is re-evaluated against the newly picked date
                        if (error.value != null) {
                            // The picked date is validated directly instead of parsing the text
                            // again.
                            error.value = validateBirthday(value, type, onDateValid, it)
                        }
                    }
                },
                onValueChange = remember(onDateStringChange) {
                    {
                        // Any keystroke hides the current error until the next validation.
                        error.value = null
                        onDateStringChange(it)
                    }
                },
                onInvalidNumber = remember(type) {
                    {
                        // An invalid number clears the error rather than setting one; errors
                        // appear only through validateBirthday.
                        error.value = null
                    }
                },
                onDone = onNextClick,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .align(Alignment.Center),
                dayFirst = useDatePickerFormat,
                brush = SolidColor(MaterialTheme.colors.textPrimary)
            )

        }
        // Restarts whenever requestFocus changes; a false value does nothing and does not clear
        // focus.
        LaunchedEffect(requestFocus) {
            if (requestFocus) focusRequester.requestFocus()
        }
    }
}

/**
 * Maps text plus parsed date to a message, or null when the birthday is accepted.
 */
private fun validateBirthday(
    dateString: String,
    type: StepType.OnboardingStepType.Birthday,
    onDateValid: (Date) -> SignUpTextInputErrorType,
    date: Date?
): UiText? {
    // Blank text with no parsed date counts as empty; non-blank text that fails to parse falls to
    // errorInvalid on the next line.
    if (date == null && dateString.isBlank()) return type.errorEmpty
    if (date == null) return type.errorInvalid
    // Only a parsed date reaches the caller's rule, and each of its four outcomes maps to one
    // message or to null.
    return when (onDateValid(date)) {
        SignUpTextInputErrorType.Empty -> type.errorEmpty
        SignUpTextInputErrorType.Invalid -> type.errorInvalid
        SignUpTextInputErrorType.Forbidden -> type.errorForbidden
        SignUpTextInputErrorType.None -> null
    }
}

@UiModePreview
@Composable
private fun BirthdayStepPreview() {
    ZoeTheme {
        // The preview starts with empty text, and its validator accepts every date.
        BirthdayStep(
            value = "",
            progress = 0.5f,
            useDatePickerFormat = true,
            requestFocus = false,
            onNext = {},
            onBack = {},
            onDateStringChange = {},
            onDateValid = { SignUpTextInputErrorType.None })
    }
}
