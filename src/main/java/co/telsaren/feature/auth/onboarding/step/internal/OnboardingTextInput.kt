/*
 * Shows an onboarding text input that takes focus when it first appears and draws a greyed hint
 * while its text is empty. OnboardingTextInput keeps a remembered FocusRequester, attaches it to
 * the modifier given to OnboardingBaseTextField, and passes decorateTextField as the wrapper
 * around the inner field. The caller holds the value and error state, and changes come back only
 * through onValueChange and onNext.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textQuaternary

@Composable
fun OnboardingTextInput(
    value: TextFieldValue,
    hint: UiText,
    error: UiText?,
    onValueChange: (TextFieldValue) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    showError: Boolean = false,
    style: TextStyle = MaterialTheme.typography.h2,
    color: Color = MaterialTheme.colors.textPrimary,
    textAlign: TextAlign = TextAlign.Unspecified,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // Remembered so the same requester outlives recomposition; a fresh one each pass would not be
    // the one attached to the field that the effect below focuses.
    val focusRequester = remember { FocusRequester() }
    // Arguments are positional, so their order must match OnboardingBaseTextField's parameter
    // list; the focus requester is chained onto the caller's modifier rather than replacing it.
    OnboardingBaseTextField(
        value,
        showError,
        error,
        onValueChange,
        style,
        color,
        textAlign,
        keyboardOptions,
        onNext,
        modifier.focusRequester(focusRequester),
        true,
    ) { innerTextField ->
        decorateTextField(
            value = value,
            style = style,
            text = hint,
            innerTextField = innerTextField,
        )
    }

    // Focus the input as soon as it enters the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once per entry into composition, not again when the value
        // changes.
        focusRequester.requestFocus()
    }
}

@UiModePreview
@Composable
private fun OnboardingTextInputPreview() {
    ZoeTheme {
        OnboardingTextInput(
            value = TextFieldValue(),
            hint = UiText.StringText("Name"),
            error = null,
            onValueChange = {},
            onNext = {},
        )
    }
}

/**
 * Stacks the hint and the inner field in one centered Box with 12dp vertical padding; the hint is
 * declared first, so the field is drawn above it.
 */
@Composable
private fun decorateTextField(
    value: TextFieldValue,
    style: TextStyle,
    innerTextField: @Composable () -> Unit,
    text: UiText,
) {
    Box(
        modifier = Modifier.padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Hint shown only while the field is empty
        if (value.text.isEmpty()) {
            // Reuses the field's style so the hint's size matches typed text, with the quaternary
            // color instead; no wrapping and one line keep long hints from growing the box.
            Text(
                text = text.getString(),
                style = style,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = MaterialTheme.colors.textQuaternary,
                softWrap = false,
                maxLines = 1,
            )
        }
        // Min intrinsic width shrinks the row to the inner field plus 4dp of spacers, and
        // CenterStart pins it to the start edge while the hint stays centered.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .align(Alignment.CenterStart),
        ) {
            Spacer(modifier = Modifier.width(2.dp))
            innerTextField()
            Spacer(modifier = Modifier.width(2.dp))
        }
    }
}
