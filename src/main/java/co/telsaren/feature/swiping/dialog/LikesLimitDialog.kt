/*
 * Shows a bottom dialog telling the user the likes limit is reached, with a countdown driven by
 * the timeout string and an upgrade and a wait button. The caller owns all behaviour:
 * onDialogShown reports the display, onUpgrade handles the primary button, and onDismiss is shared
 * by the wait button, dismissal of the sheet and the end of the countdown.
 */
package co.telsaren.feature.swiping.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import co.telsaren.feature.swiping.R
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.countdown.CountDownContent
import com.selvevan.common.ui.compose.countdown.rememberCountDownState
import com.selvevan.common.ui.compose.dialog.BottomDialog
import com.selvevan.common.ui.compose.dialog.DialogButton
import com.selvevan.common.ui.resources.R as CommonR
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.green

@Composable
fun LikesLimitDialog(
    timeout: String,
    onDialogShown: () -> Unit,
    onUpgrade: () -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on Unit, so onDialogShown runs once when the dialog enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onDialogShown()
    }
    val primaryButton = DialogButton(
        text = UiText.ResourceText(CommonR.string.likes_limit_dialog_btn_unlimited),
        action = onUpgrade,
    )
    val secondaryButton = DialogButton(
        text = UiText.ResourceText(CommonR.string.likes_limit_dialog_btn_wait),
        action = onDismiss,
    )
    BottomDialog(onDismiss = onDismiss) {
        // The countdown's onFinished is onDismiss, so when the timer runs out the dialog closes
        // exactly as if the user tapped wait or dismissed the sheet.
        CountDownContent(
            title = UiText.ResourceText(CommonR.string.likes_limit_dialog_title),
            description = UiText.ResourceText(CommonR.string.likes_limit_dialog_description),
            image = UiImage.AnimatedImage(R.raw.likes_limit),
            countDownBrush = green,
            countDownState = rememberCountDownState(timeout = timeout, onFinished = onDismiss),
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }
}

@UiModePreview
@Composable
private fun LikesLimitDialogPreview() {
    ZoeTheme {
        LikesLimitDialog(
            timeout = "",
            onDialogShown = {},
            onUpgrade = {},
            onDismiss = {},
        )
    }
}
