/*
 * Holds the preview content for the birthday step, which renders BirthdayStep inside a Surface
 * with empty text, 0.2 progress and a validator that never reports an error.
 */
package co.telsaren.feature.auth.onboarding.step

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType

object ComposableSingletonsBirthdayStepKt {
  @JvmField
  val birthdayStepPreview: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsBirthdayStepKt.birthdayStepPreviewContent)
  }

  @JvmField
  val birthdayStepPreviewContent: @Composable () -> Unit = {
    BirthdayStep("", 0.2f, true, false, {}, {}, {}, { SignUpTextInputErrorType.None })
  }
}
