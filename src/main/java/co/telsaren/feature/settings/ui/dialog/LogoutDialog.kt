/*
 * Fills the shared alert dialog with fixed sign-out texts and routes its confirm and dismiss
 * actions to the caller's callbacks, keeping no state of its own.
 */
package co.telsaren.feature.settings.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialog
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialogState
import com.selvevan.common.ui.resources.R

/**
 * Confirmation dialog shown when the user wants to sign out.
 */
@Composable
fun LogoutDialog(
    onLogout: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Confirm is wired to onLogout and dismiss to onDismiss, and the modifier is passed through
    // unchanged.
    ZoeAlertDialog(
        state = ZoeAlertDialogState(
            title = UiText.ResourceText(R.string.are_you_sure),
            description = UiText.ResourceText(R.string.sign_out_subtitle),
            confirmText = UiText.ResourceText(R.string.confirm),
            dismissText = UiText.ResourceText(R.string.cancel),
        ),
        onDismiss = onDismiss,
        onConfirm = onLogout,
        modifier = modifier
    )
}
