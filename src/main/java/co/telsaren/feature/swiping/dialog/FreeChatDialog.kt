/*
 * Shows a one-button free-chat dialog with a network header image and a chat icon, and reports its
 * first display through onDialogShown. Dismissal and the primary button both call onDismiss.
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
fun FreeChatDialog(
    imageUrl: String?, 
    onDialogShown: () -> Unit, 
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, the effect runs once when the dialog enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { onDialogShown() }
    ZoeDialog(
        title = UiText.ResourceText(R.string.free_chat_dialog_title),
        headerImage = UiImage.NetworkImage(imageUrl),
        onDismiss = onDismiss,
        primaryButton = DialogButton(
            text = UiText.ResourceText(R.string.got_it),
            action = onDismiss,
        ),
        secondaryHeaderImage = UiImage.ResourceImage(R.drawable.ic_cta_chat),
        subtitle = stringResource(id = R.string.free_chat_dialog_description),
    )
}
