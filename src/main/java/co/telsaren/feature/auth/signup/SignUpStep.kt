/*
 * Builds one step of a sign-up flow: a toolbar whose navigation click calls onBack, a centered
 * title, a single validated text input and a bottom button. The caller's
 * onValueChangeWithValidation takes each new value and returns an error type, which the step turns
 * into a message with type.parseError. The message is kept in local state. The error highlight
 * (isStarted) turns on only after the user tries to advance with an invalid value, and turns off
 * once the input is valid. The keyboard action and the button apply the same check before calling
 * onNext.
 */
package co.telsaren.feature.auth.signup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.telsaren.feature.auth.StepType
import co.telsaren.feature.auth.parseError

import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.textPrimary

@Composable
fun SignUpStep(
    value: TextFieldValue,
    onValueChangeWithValidation: (TextFieldValue) -> SignUpTextInputErrorType?,
    type: StepType.SignUpStepType,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    Column(
        modifier = modifier
            .background(color = MaterialTheme.colors.bgPrimary)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            text = null,
            modifier = Modifier
                .statusBarsPadding(),
            onNavigationClick = onBack
        )
        SignUpTitle(type.title)
        Spacer(modifier = Modifier.height(40.dp))
        // The first error is computed once, on first composition, by validating the starting
        // value. An invalid value given at the start therefore already blocks onNext without
        // showing the highlight. remember has no keys, so a later change to value or type from
        // outside does not recompute this.
        var errorMessage by remember {
            val errorType: SignUpTextInputErrorType? = onValueChangeWithValidation(value)
            mutableStateOf(errorType?.let { type.parseError(it) })
        }
        // Set to false at first, so the input shows no error state before the user tries to go on.
        var isStarted by remember {
            mutableStateOf(value = false)
        }

        SignUpTextInput(
            value = value,
            error = errorMessage,
            modifier = Modifier
                .padding(horizontal = 16.dp),
            onValueChange = {
                errorMessage = onValueChangeWithValidation(it)?.let { type.parseError(it) }
                if (isStarted && errorMessage == null) isStarted = false
            },
            isError = isStarted,
            label = type.label,
            keyboardOptions = type.keyboardOptions,
            onNext = {
                if (errorMessage == null) onNext()
                isStarted = (errorMessage != null)
            },
            visualTransformation = visualTransformation,
            trailingIcon = trailingIcon
        )
        // Inside the Column, the weighted spacer takes up the leftover height, which pushes the
        // button to the bottom.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // The button uses the same check as the keyboard's next action, so both ways of moving
        // forward behave the same.
        ZoeButton(
            type.buttonText,
            modifier = Modifier
                .padding(16.dp)
                .imePadding()
                .navigationBarsPadding(),
            onClick = {
                if (errorMessage == null) onNext()
                isStarted = (errorMessage != null)
            }
        )
    }
}

@UiModePreview
@Composable
private fun SignUpStepPreview() {
    ZoeTheme()
    {
        SignUpStep(
            value = TextFieldValue(),
            onValueChangeWithValidation = {
                if (it.text.isEmpty()) {
                    null
                } else {
                    SignUpTextInputErrorType.Invalid
                }
            },
            type = StepType.SignUpStepType.Email,
            onBack = { },
            onNext = { }
        )
    }
}

/**
 * Resolves the UiText during composition and centers it across the full width, with 40dp side
 * padding, in the h1 style.
 */
@Composable
fun SignUpTitle(
    text: UiText,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text.getString(),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp),
        color = MaterialTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h1
    )
}
