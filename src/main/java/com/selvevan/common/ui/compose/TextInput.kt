/*
 * Renders a controlled text input: the caller owns the TextFieldValue, receives every edit through
 * onTextChanged and must pass the new value back for it to show. Focus changes are reported
 * through onTextFieldFocused. A BasicTextField draws the editable text. The Material decoration
 * box adds the placeholder, icons and colors around it, and both share one interaction source. The
 * rounded background is painted by the field's own modifier, and the indicator lines are made
 * transparent so no underline appears.
 */
package com.selvevan.common.ui.compose

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textInputBackground
import com.selvevan.common.ui.style.textPrimary

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextInput(
    onTextChanged: (TextFieldValue) -> Unit,
    textFieldValue: TextFieldValue,
    onTextFieldFocused: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textColor: Color = MaterialTheme.colors.textPrimary,
    textStyle: TextStyle = MaterialTheme.typography.paragraphRegular,
    backgroundColor: Color = MaterialTheme.colors.textInputBackground,
    enabled: Boolean = true
) {
    // The caller's modifier is applied to this Surface, not to the field, so it sizes and places
    // the whole input over the theme background color.
    Surface(modifier = modifier, color = MaterialTheme.colors.background) {
        val isFocused = remember {
            mutableStateOf(false)
        }
        // The same instance goes to both BasicTextField and the decoration box, so the decoration
        // sees the field's focus and press states.
        val interactionSource = remember { MutableInteractionSource() }
        // Both indicator colors are transparent, so there is no underline. The background color
        // from this object is reused in the modifier below rather than left to the decoration.
        val fieldColors = TextFieldDefaults.textFieldColors(
            textColor = textColor,
            backgroundColor = backgroundColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )

        // backgroundColor(enabled) returns a State whose value is read here, so the disabled color
        // applies when enabled is false. The shape clips the fill to 12dp corners. The field is at
        // least 52dp tall and TextFieldDefaults.MinWidth wide, and animateContentSize smooths
        // growth as lines are added.
        val finalModifier = Modifier
            .background(
                color = fieldColors.backgroundColor(enabled = enabled).value,
                shape = RoundedCornerShape(12.dp)
            )
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = 52.dp
            )
            .animateContentSize()
            .onFocusChanged {
                isFocused.value = it.isFocused
                // Called on every focus event, including the initial one, with true on gaining
                // focus and false on losing it.
                onTextFieldFocused(it.isFocused)
            }

        // The text style is copied with textColor, so the textColor argument overrides any color
        // in textStyle. The cursor always uses the theme primary color.
        BasicTextField(
            value = textFieldValue,
            onValueChange = onTextChanged,
            modifier = finalModifier,
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle.copy(color = textColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(MaterialTheme.colors.primary),
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = textFieldValue.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = false,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = fieldColors
                )
            }
        )
    }
}

/**
 * The preview renders in both light and night UI modes.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextInputPreview() {
    ZoeTheme {
        // The preview keeps the value in local state and writes each change back, which is how
        // callers are expected to use the controlled field.
        val textValue = remember { mutableStateOf(TextFieldValue(""))}
        TextInput(
            textFieldValue = textValue.value,
            onTextChanged = {
                textValue.value = it
            },
            onTextFieldFocused = {},
        )
    }
}
