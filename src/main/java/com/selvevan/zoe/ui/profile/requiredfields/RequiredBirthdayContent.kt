/*
 * Shows a birthday entry screen: a title, a date text field, an error line and a Next button.
 * Edits in the field go up through onDateStringChange, while dates the field reports as parsed, or
 * null for impossible digits, are checked through validateBirthday and the caller's onDateValid.
 * The remembered date and error states are shared by the field callbacks and the Next action. Next
 * only moves on when the error is null.
 */
package com.selvevan.zoe.ui.profile.requiredfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.telsaren.feature.auth.signup.SignUpTextInputErrorType

import com.selbevan.core.model.UiText
import com.selbevan.ui.datepicker.DateTextField
import com.selbevan.ui.datepicker.parseDatePickerString
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary

import java.util.Date

@Composable
fun RequiredBirthdayContent(
    value: String, daysFirst: Boolean, onDateValid: (Date) -> SignUpTextInputErrorType,
    onDateStringChange: (String) -> Unit,
    onNextClick: () -> Unit,
) {
    // Holds the last Date the field reported, or null after impossible digits. It starts null
    // whatever the incoming value is.
    var date = remember { mutableStateOf<Date?>(null) }
    // This is re-parsed on every recomposition, but only the remember initializer below reads it,
    // so only the first composition's result matters.
    var dateInitialValidation = value.parseDatePickerString(daysFirst)
    // The first error comes from the incoming value. For example, a blank value whose parse gives
    // null shows the empty-birthday message before any typing.
    var dateError =
        remember { mutableStateOf(validateBirthday(value, onDateValid, dateInitialValidation)) }
    val focusRequester = remember { FocusRequester() }
    val onDateSelected = { selectedDate: Date? ->
        date.value = selectedDate
        dateError.value = validateBirthday(value, onDateValid, selectedDate)
    }
    // Each edit clears the error, so an old message is hidden until the field reports a date or
    // Next is pressed.
    val onDateTextChanged = { selectedDateStr: String ->
        onDateStringChange(selectedDateStr)
        dateError.value = null
    }
    // Shared by the keyboard Done action and the button. It checks the last reported date, not the
    // raw text.
    val onNextClicked = {
        dateError.value = validateBirthday(value, onDateValid, date.value)
        if (dateError.value == null) {
            // Reached only when validateBirthday returned null, meaning the validator answered
            // None.
            onNextClick()
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.onboarding_birthday_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp, bottom = 32.dp),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )

        DateTextField(
            value = value,
            onValidDate = onDateSelected,
            onValueChange = onDateTextChanged,
            // Digits that cannot make a date show the invalid-date error.
            onInvalidNumber = { onDateSelected(null) },
            modifier = Modifier
                .focusRequester(focusRequester),
            onDone = onNextClicked,
            dayFirst = daysFirst,
            brush = SolidColor(MaterialTheme.colors.textPrimary),
        )
        // The error line is only composed while there is an error, so the elvis fallback is never
        // shown.
        if (dateError.value != null) {
            Text(
                dateError.value?.getString() ?: "",
                Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.subheadlineRegular,
            )
        }
        // The weighted spacer takes the free height and pushes the button to the bottom of the
        // Column.
        Spacer(modifier = Modifier.weight(1f))
        // Navigation-bar and IME padding keep the button above the system bars and the keyboard.
        ZoeButton(
            text = UiText.ResourceText(R.string.sign_up_button_next),
            modifier = Modifier
                .padding(16.dp)
                .navigationBarsPadding()
                .imePadding(),
            onClick = onNextClicked
        )
    }
    // The Unit key runs this once on first composition. Effects run after composition, so the
    // field's focusRequester modifier is already attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

}

// Returns the error text for the given birthday, or null when it is valid.
fun validateBirthday(value: String, validate: (Date) -> SignUpTextInputErrorType, date: Date?) =
    when {
        // Checked before the generic null case, so a null date with blank text gives the empty
        // message rather than the invalid one.
        date == null && value.isBlank() -> UiText.ResourceText(R.string.onboarding_birthday_error_empty)
        date == null -> UiText.ResourceText(R.string.onboarding_birthday_error_invalid)
        else -> when (validate(date)) {
            SignUpTextInputErrorType.Empty -> UiText.ResourceText(R.string.onboarding_birthday_error_empty)
            SignUpTextInputErrorType.Invalid -> UiText.ResourceText(R.string.onboarding_birthday_error_invalid)
            SignUpTextInputErrorType.Forbidden -> UiText.ResourceText(R.string.onboarding_birthday_error_forbidden)
            SignUpTextInputErrorType.None -> null //ok
        }
    }
