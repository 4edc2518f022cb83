/*
 * Builds a bottom-dialog body with a title, description and large image above a gradient countdown
 * and one or two buttons. The text is resolved to strings before it is handed to
 * BottomDialogContent. Everything below the image goes into its actionContent slot in a fixed
 * vertical order: spacer, countdown, spacer, primary button, then the optional secondary button.
 * The countdown only reads the given CountDownState; starting and stopping its timer is left to
 * whoever created that state.
 */
package com.selvevan.common.ui.compose.countdown

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.GoldButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.dialog.BottomDialogContent
import com.selvevan.common.ui.compose.dialog.DialogButton
import com.selvevan.common.ui.compose.dialog.DialogImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.blue

@Composable
public fun CountDownContent(
  title: UiText,
  description: UiText,
  image: UiImage,
  countDownBrush: Brush,
  countDownState: CountDownState,
  primaryButton: DialogButton,
  secondaryButton: DialogButton? = null,
): Unit = BottomDialogContent(
  title = title.getString(),
  description = description.getString(),
  image = DialogImage.SizedImage.Large(image = image),
  actionContent = {
    Spacer(modifier = Modifier.height(24.dp))
    GradientCountDown(
      countDownState = countDownState,
      brush = countDownBrush
    )
    Spacer(modifier = Modifier.height(20.dp))
    GoldButton(
      text = primaryButton.text,
      onClick = primaryButton.action
    )
    if (secondaryButton != null) {
      // Drawn only when a secondary button is given; without one, the gold button ends the column,
      // and the 8dp top padding keeps the two buttons apart.
      ZoeTextButton(
        text = secondaryButton.text.getString(),
        onClick = secondaryButton.action,
        modifier = Modifier.padding(top = 8.dp)
      )
    }
  }
)

/**
 * Preview with both buttons filled in so the secondary text button appears; the state is built
 * directly rather than through rememberCountDownState.
 */
@UiModePreview
@Composable
private fun CountDownContentPreview(): Unit = ZoeTheme {
  Surface {
    CountDownContent(
      title = UiText.StringText("CountDown"),
      description = UiText.StringText("CountDown description"),
      image = UiImage.ResourceImage(id = com.selvevan.common.ui.compose.R.drawable.ic_premium_crown),
      countDownBrush = blue,
      countDownState = CountDownState(timeout = "", onFinished = {}),
      primaryButton = DialogButton(
        text = UiText.ResourceText(id = R.string.settings_feedback_banner_title),
        action = {},
      ),
      secondaryButton = DialogButton(
        text = UiText.ResourceText(id = R.string.maybe_later),
        action = {},
      )
    )
  }
}
