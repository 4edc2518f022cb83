/*
 * Renders a text-area input for onboarding steps by handing a fixed keyboard setup and a custom
 * decoration to OnboardingBaseTextField. The caller owns the text state: it passes the current
 * value and gets edits through onValueChange. The decoration lambda calls textFieldContent, which
 * draws the hint and the input in one padded box.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textTertiary

@Composable
fun OnboardingTextFieldArea(
  value: TextFieldValue,
  hint: String,
  text: UiText?,
  modifier: Modifier = Modifier,
  maxLength: Int? = null,
  singleLine: Boolean = false,
  onValueChange: (TextFieldValue) -> Unit,
  onNext: () -> Unit,
  textStyle: TextStyle = MaterialTheme.typography.paragraphRegular,
  color: Color = MaterialTheme.colors.textPrimary,
  textAlign: TextAlign = TextAlign.Unspecified,
) {
  // Asks for sentence capitalization on a plain text keyboard with no IME action, so these options
  // stay the same whatever style or length limit the caller passes.
  val keyboardOptions = KeyboardOptions(
    capitalization = KeyboardCapitalization.Sentences,
    keyboardType = KeyboardType.Text,
    imeAction = ImeAction.None,
  )

  // The error state is always passed as false and the alignment as TopStart, so this composable
  // never shows an error look.
  OnboardingBaseTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = textStyle,
    color = color,
    singleLine = singleLine,
    maxLength = maxLength,
    textAlign = textAlign,
    keyboardOptions = keyboardOptions,
    onNext = onNext,
    alignment = Alignment.TopStart,
    text = text,
    isError = false,
  ) { innerTextField ->
    textFieldContent(value, hint, textStyle, innerTextField)
  }
}

@UiModePreview
@Composable
private fun OnboardingTextFieldAreaPreview() {
  // The preview uses ZoeTheme so the theme-derived defaults for textStyle and color resolve; text
  // is null and maxLength is left unset.
  ZoeTheme {
    OnboardingTextFieldArea(
      value = TextFieldValue("This is the greatest app!"),
      onValueChange = {},
      hint = "Input something",
      text = null,
      onNext = {},
    )
  }
}

@Composable
private fun textFieldContent(
  value: TextFieldValue,
  hint: String,
  textStyle: TextStyle,
  innerTextField: @Composable () -> Unit,
) {
  // The 12.dp padding and full width apply to the hint and the input alike, so both start at the
  // same top-left point.
  Box(
    modifier = Modifier
      .padding(12.dp)
      .fillMaxWidth(),
    contentAlignment = Alignment.TopStart,
  ) {
    // Hint is shown only while the field is empty
    if (value.text.isEmpty()) {
      Text(
        text = hint,
        color = MaterialTheme.colors.textTertiary,
        style = textStyle,
      )
    }
    // This is called every time, after the optional hint. Example: value "" shows the hint under
    // the empty input, and typing "a" removes the hint on the next recomposition.
    innerTextField()
  }
}
