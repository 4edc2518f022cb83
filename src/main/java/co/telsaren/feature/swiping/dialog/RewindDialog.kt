/*
 * Shows the rewind prompt as a dialog that reports its first display and sends the primary button
 * to history and the secondary button to dismissal.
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
fun RewindDialog(
    onDialogShown: () -> Unit,
    onHistoryClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, so onDialogShown runs once when the dialog enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onDialogShown()
    }

    val primaryButton = DialogButton(
        text = UiText.ResourceText(R.string.rewind_dialog_button_primary),
        action = onHistoryClick,
    )

    // This button and closing the dialog both call onDismiss, so the caller cannot tell them
    // apart.
    val maybeLaterButton = DialogButton(
        text = UiText.ResourceText(R.string.maybe_later),
        action = onDismiss,
    )

    ZoeDialog(
        title = UiText.ResourceText(R.string.rewind_dialog_title),
        headerImage = UiImage.ResourceImage(R.drawable.im_rewind),
        primaryButton = primaryButton,
        secondaryButton = maybeLaterButton,
        onDismiss = onDismiss,
        subtitle = stringResource(R.string.rewind_dialog_subtitle),
    )
}
