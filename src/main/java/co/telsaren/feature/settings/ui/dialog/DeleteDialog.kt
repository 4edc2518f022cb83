/*
 * Shows an account-deletion confirmation by filling the shared alert dialog with fixed string
 * resources and passing the caller's callbacks through.
 */
package co.telsaren.feature.settings.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialog
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialogState
import com.selvevan.common.ui.resources.R

@Composable
fun DeleteDialog(
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Confirming calls onDelete and dismissing calls onDismiss, so both the deletion and the
    // closing of the dialog are left to the caller.
    ZoeAlertDialog(
        state = ZoeAlertDialogState(
            title = UiText.ResourceText(R.string.delete_account_dialog_title),
            description = UiText.ResourceText(R.string.delete_account_dialog_description),
            confirmText = UiText.ResourceText(R.string.confirm),
            dismissText = UiText.ResourceText(R.string.discard),
        ),
        onDismiss = onDismiss,
        onConfirm = onDelete,
        modifier = modifier
    )
}
