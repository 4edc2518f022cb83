/*
 * Renders an account-recovery form where the user enters an email and asks for a recovery message
 * to be sent. The caller owns the email text and the send-failure flag. Each edit goes to
 * onEmailChangeWithValidation, and the UiText it returns is kept as the pending validation
 * message. Both the keyboard Send action and the button run sendEmail. It calls onSendEmail only
 * when that message is null and otherwise turns on the local hasError flag, so validation messages
 * appear only after a send attempt.
 */
package com.selvevan.zoe.ui.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.InfoBox
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.bgTertiary
import com.selvevan.common.ui.style.captionBold
import com.selvevan.common.ui.style.textPrimary

@Composable
fun FacebookRecoveryContent(
    email: String,
    error: Boolean,
    onEmailChangeWithValidation: (String) -> UiText?,
    onSendEmail: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // hasError is true only after a send attempt found a validation message. Any edit clears it,
    // so the message stays hidden while the user types.
    var hasError by remember { mutableStateOf(false) }
    // Holds the result of the last validation; null means the current email passed. The initial
    // email is validated once after the first composition.
    var errorText: UiText? by remember { mutableStateOf<UiText?>(null) }

    Column(modifier = modifier) {
        Toolbar(
            text = UiText.ResourceText(R.string.facebook_unavailable_recover_account),
            onNavigationClick = onBackClick,
            modifier = Modifier.statusBarsPadding()
        )
        InfoBox(
            text = stringResource(id = R.string.facebook_unavailable_recover_info),
            textColor = MaterialTheme.colors.textPrimary,
            backgroundColor = MaterialTheme.colors.bgTertiary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        OutlinedTextField(
            value = email,
            onValueChange = {
                errorText = onEmailChangeWithValidation(it)
                hasError = false
            },
            label = {
                Text(
                    text = stringResource(id = R.string.email),
                    color = if (hasError) MaterialTheme.colors.error else MaterialTheme.colors.primary,
                )
            },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.textPrimary,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Send,
            ),
            isError = hasError,
            keyboardActions = KeyboardActions {
                // The IME Send key takes the same path as the button, so both triggers share one
                // validation rule.
                sendEmail(onSendEmail, errorText) { hasError = it }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        )
        // The message row exists only while hasError is true or the last send failed (error). A
        // null errorText shows as an empty string rather than failing.
        if (hasError || error) {
            Text(
                text = if (hasError) errorText?.getString().orEmpty() else stringResource(id = R.string.error_message),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.captionBold,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // The weighted spacer takes up the leftover height and pushes the button to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))
        // The padding chain keeps the button clear of the navigation bar and, when it is shown,
        // the keyboard.
        ZoeButton(
            text = UiText.ResourceText(R.string.facebook_unavailable_recover_button),
            onClick = { sendEmail(onSendEmail, errorText) { hasError = it } },
            modifier = Modifier
                .padding(16.dp)
                .navigationBarsPadding()
                .imePadding(),
        )
    }

    // Keyed on Unit, this runs once when the screen enters composition, not on each email change.
    // It runs after composition has attached focusRequester to the text field, so requestFocus has
    // a target.
    LaunchedEffect(Unit) {
        errorText = onEmailChangeWithValidation(email)
        focusRequester.requestFocus()
    }
}

/**
 * Both send triggers go through this gate. With errorText null it calls onSendEmail and then
 * clears the error flag. With any message it only sets the flag to true, and nothing is sent.
 */
private fun sendEmail(
    onSendEmail: () -> Unit,
    errorText: UiText?,
    onSetError: (Boolean) -> Unit
) {
    if (errorText == null) {
        onSendEmail()
        onSetError(false)
    } else {
        onSetError(true)
    }
}
