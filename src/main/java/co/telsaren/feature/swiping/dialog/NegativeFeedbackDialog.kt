/*
 * Shows a dialog asking the user for feedback, with a header image, title, subtitle and two
 * buttons, leaving every action to the caller's callbacks. onLaterClick serves both the secondary
 * button and dismissal, so closing the dialog any way but the primary button counts as choosing
 * later.
 */
package co.telsaren.feature.swiping.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.dialog.DialogButton
import com.selvevan.common.ui.compose.dialog.ZoeDialog
import com.selvevan.common.ui.resources.R

@Composable
fun NegativeFeedbackDialog(
    onDialogShown: () -> Unit,
    onGiveFeedbackClick: () -> Unit,
    onLaterClick: () -> Unit,
) {
    // Keyed on Unit, so onDialogShown fires once each time the dialog enters composition.
    LaunchedEffect(Unit) {
        onDialogShown()
    }
    ZoeDialog(
        title = UiText.ResourceText(R.string.negative_feedback_dialog_title),
        headerImage = UiImage.ResourceImage(R.drawable.im_negative_feedback),
        onDismiss = onLaterClick,
        primaryButton = DialogButton(
            text = UiText.ResourceText(R.string.settings_feedback_banner_title),
            action = onGiveFeedbackClick,
        ),
        secondaryButton = DialogButton(
            text = UiText.ResourceText(R.string.maybe_later),
            action = onLaterClick,
        ),
        subtitle = stringResource(R.string.negative_feedback_dialog_subtitle),
    )
}
