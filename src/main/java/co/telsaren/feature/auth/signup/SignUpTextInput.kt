/*
 * Renders one outlined text field for the sign-up flow, with a styled label, an optional trailing
 * icon and a right-aligned error caption below it. The caller owns the TextFieldValue and receives
 * every edit through onValueChange. Any keyboard IME action calls onNext, and the field asks for
 * focus once, when it first enters composition. Label picks its colour from the same isError flag
 * that drives the field and the caption.
 */
package co.telsaren.feature.auth.signup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.noteSemiBold
import com.selvevan.common.ui.style.textPrimary

@Composable
fun SignUpTextInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: UiText,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    error: UiText? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    // Remembered so the same requester survives recomposition; it is attached through the modifier
    // below and then used by the launched effect.
    val focusRequester = remember { FocusRequester() }

    // Any IME action moves on to the next step
    val keyboardActions = KeyboardActions(onAny = remember(onNext) { { onNext() } })

    // Only the text colour is overridden; every other outlined-field colour keeps its Material
    // default.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.textPrimary,
    )

    // The caller's modifier is applied first, then the focus requester, a 40dp top padding and
    // full width.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .focusRequester(focusRequester)
            .padding(top = 40.dp)
            .fillMaxWidth(),
        label = { Label(label, isError) },
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = colors
    )

    if (isError) {
        // A null error still shows an empty caption line while isError is true.
        val message = error?.getString().orEmpty()

        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 28.dp, vertical = 4.dp).fillMaxWidth(),
            color = MaterialTheme.colors.error,
            textAlign = TextAlign.Right,
            style = MaterialTheme.typography.caption
        )
    }

    // Keyed on Unit, so focus is requested only when the field first appears, not on each
    // recomposition; effects run after composition, when the requester is already attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun Label(text: UiText, isError: Boolean) {
    // Uses the same error colour as the caption whenever isError is set.
    val textColor =
        if (isError) MaterialTheme.colors.error
        else MaterialTheme.colors.primary

    Text(
        text = text.getString(),
        color = textColor,
        style = MaterialTheme.typography.noteSemiBold
    )
}

@UiModePreview
@Composable
private fun SignUpTextInputPreview() {
    ZoeTheme {
    }
}
