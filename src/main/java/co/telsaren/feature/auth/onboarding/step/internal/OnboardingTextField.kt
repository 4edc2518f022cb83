/*
 * Builds an onboarding text input by placing a BasicTextField inside OnboardingTextFieldBox, which
 * adds the character counter and error message around it. Each edit passes a length check and then
 * reaches the caller's onValueChange, so the text state stays with the caller. Any IME action from
 * the keyboard calls onNext.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.style.textPrimary

/**
 * When singleLine is true, maxLines is forced to 1; otherwise the line count has no limit. The
 * color and textAlign arguments override any values already set in textStyle.
 */
@Composable
internal fun OnboardingBaseTextField(
    value: TextFieldValue,
    isError: Boolean,
    text: UiText?,
    onValueChange: (TextFieldValue) -> Unit,
    textStyle: TextStyle,
    color: Color,
    textAlign: TextAlign,
    keyboardOptions: KeyboardOptions,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    maxLength: Int? = null,
    alignment: Alignment = Alignment.Center,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit
) {
    // Passing value.text keeps the box's counter in step with the text that the field shows and
    // that maxLength limits.
    OnboardingTextFieldBox(
        value.text,
        isError,
        text,
        modifier,
        maxLength,
        textField = {
            BasicTextField(
                value = value,
                onValueChange = { newValue ->
                    if (maxLength != null) {
                        // An edit that would go past maxLength is dropped, not cut down: with
                        // maxLength 10, a paste that makes the text 12 characters long never
                        // reaches the caller, so the field keeps its previous value.
                        if (newValue.text.length <= maxLength) {
                            onValueChange(newValue)
                        }
                    } else {
                        // With no maxLength, every edit goes straight to the caller.
                        onValueChange(newValue)
                    }
                },
                modifier = Modifier.align(alignment),
                readOnly = false,
                textStyle = textStyle.copy(color = color, textAlign = textAlign),
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions { onNext() },
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                minLines = 1,
                cursorBrush = SolidColor(MaterialTheme.colors.textPrimary),
                decorationBox = decorationBox
            )
        }
    )
}
