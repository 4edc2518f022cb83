/*
 * Shows a yes/no dialog whose title includes the given name, reporting its first display through
 * onDialogShown. Dismissing the dialog counts as a no: it calls onNoClick, the same callback as
 * the secondary button.
 */
package co.telsaren.feature.swiping.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.dialog.DialogButton
import com.selvevan.common.ui.compose.dialog.ZoeDialog
import com.selvevan.common.ui.resources.R

@Composable
fun HavingFunDialog(
    name: String,
    onDialogShown: () -> Unit,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit
) {
    LaunchedEffect(Unit) { onDialogShown() }

    ZoeDialog(
        title = UiText.ResourceText(R.string.having_fun_dialog_title, listOf(name)),
        headerImage = UiImage.ResourceImage(R.drawable.im_feedback),
        onDismiss = onNoClick,
        primaryButton = DialogButton(text = UiText.ResourceText(R.string.yes), action = onYesClick),
        secondaryButton = DialogButton(
            text = UiText.ResourceText(R.string.not_really),
            action = onNoClick
        ),
    )
}
