/*
 * Shows a dialog asking the user to allow notifications, with the given name inserted into the
 * title, a header image loaded from imageUrl and a bell icon as a secondary header image.
 * onAllowNotifications handles the primary button, while onDismiss serves both the maybe-later
 * button and dismissal of the dialog.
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
fun NotificationsDialog(
    name: String,
    imageUrl: String?,
    onDialogShown: () -> Unit,
    onAllowNotifications: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Runs onDialogShown once when the dialog enters composition, not again on recomposition.
    LaunchedEffect(Unit) {
        onDialogShown()
    }
    ZoeDialog(
        title = UiText.ResourceText(R.string.notifications_dialog_title, listOf(name)),
        headerImage = UiImage.NetworkImage(imageUrl),
        onDismiss = onDismiss,
        primaryButton = DialogButton(
            text = UiText.ResourceText(R.string.notifications_dialog_button_primary),
            action = onAllowNotifications,
        ),
        secondaryButton = DialogButton(
            text = UiText.ResourceText(R.string.maybe_later),
            action = onDismiss,
        ),
        secondaryHeaderImage = UiImage.ResourceImage(R.drawable.ic_feed_bell),
        subtitle = stringResource(R.string.notifications_dialog_description),
    )
}
