/*
 * Holds the preview content for the name step, which renders NameStep inside a Surface.
 */
package co.telsaren.feature.auth.onboarding.step

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType

object ComposableSingletonsNameStepKt {
  @JvmField
  val nameStepPreview: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsNameStepKt.nameStepPreviewContent)
  }

  /**
   * Sample state: an empty name at 0.3 progress, with a validator that always answers None, so no
   * error message is produced.
   */
  @JvmField
  val nameStepPreviewContent: @Composable () -> Unit = {
    NameStep(TextFieldValue(""), 0.3f, { SignUpTextInputErrorType.None }, {}, {})
  }
}
