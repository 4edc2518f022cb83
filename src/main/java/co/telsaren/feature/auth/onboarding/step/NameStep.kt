/*
 * Renders the onboarding name step as a text input inside the shared step scaffold, with
 * validation left to a callback from the caller. NameStep keeps the current error message and
 * whether Next was pressed while the name was invalid. validateName turns the callback's result
 * into the step type's message. The error stays hidden until Next fails, and is hidden again once
 * an edit makes the name valid.
 */
package co.telsaren.feature.auth.onboarding.step

import androidx.annotation.FloatRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import co.telsaren.feature.auth.StepType
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingStep
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingTextInput
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun NameStep(
  name: TextFieldValue,
  @FloatRange(
    from = 0.0,
    to = 1.0
  ) progress: Float,
  onNameChangeWithValidation: (TextFieldValue) -> SignUpTextInputErrorType,
  onNext: () -> Unit,
  onBack: () -> Unit,
  modifier: Modifier = Modifier,
  showBackButton: Boolean = true
) {
  val stepType = StepType.OnboardingStepType.Name
  // Computed once, on first composition. Later changes to name from outside do not refresh it;
  // only onChange does.
  val error = remember { mutableStateOf(validateName(onNameChangeWithValidation, stepType, name)) }
  val nextClicked = remember { mutableStateOf(false) }
  // Proceeds only when the name is valid; otherwise marks the error as visible.
  val next = remember(onNext) {
    {
      val hasErrors = error.value != null
      if (!hasErrors) onNext()
      // This is true only after a failed attempt, and it is what makes the input show the error.
      nextClicked.value = hasErrors
    }
  }
  OnboardingStep(onNext = next, onBack = onBack, type = stepType, progress = progress,
      modifier = modifier, showBack = showBackButton) {
    // The edited value reaches the caller only through onNameChangeWithValidation, which
    // validateName calls.
    val onChange = remember(onNameChangeWithValidation, stepType) {
      { name: TextFieldValue ->
        error.value = validateName(onNameChangeWithValidation, stepType, name)
        // Once the name is fixed, the error is hidden again, so a later invalid edit stays hidden
        // until Next is pressed again.
        if (nextClicked.value && error.value == null) {
          nextClicked.value = false
        }
      }
    }
    OnboardingTextInput(value = name, hint = stepType.hint, error = error.value, onValueChange = onChange,
        onNext = next, keyboardOptions = stepType.keyboardOptions, showError = nextClicked.value)
  }
}

@UiModePreview
@Composable
private fun NameStepPreview() {
  ZoeTheme(content = ComposableSingletonsNameStepKt.nameStepPreview)
}

private fun validateName(
  onNameChangeWithValidation: (TextFieldValue) -> SignUpTextInputErrorType,
  stepType: StepType.OnboardingStepType.Name,
  name: TextFieldValue
): UiText? {
  // For example, Empty maps to stepType.errorEmpty, while None maps to null, which next treats as
  // valid.
  return when (onNameChangeWithValidation(name)) {
    SignUpTextInputErrorType.Empty -> {
      stepType.errorEmpty
    }

    SignUpTextInputErrorType.Invalid -> {
      stepType.errorInvalid
    }

    SignUpTextInputErrorType.Forbidden -> {
      stepType.errorForbidden
    }

    SignUpTextInputErrorType.None -> {
      null
    }
  }
}
