/*
 * Renders a Material AlertDialog from a ZoeAlertDialogState, with title and description text and a
 * confirm button. A dismiss button appears only when dismissText is non-null. Each UiText is
 * resolved through the string extension. Only the two callbacks report user actions.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.selvevan.common.ui.compose.string
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

@Composable
fun ZoeAlertDialog(
    state: ZoeAlertDialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        TextButton(onClick = onConfirm) {
            // Both button labels use the primary colour, centred alignment and paragraphMedium.
            // The title reuses paragraphMedium in textPrimary.
            Text(
                text = state.confirmText.string,
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.paragraphMedium,
            )
        }
    },
    modifier = modifier,
    dismissButton =
    if (state.dismissText != null) {
        {
            // This button calls the same onDismiss as onDismissRequest, so tapping it and tapping
            // outside the dialog look identical to the caller.
            TextButton(onClick = onDismiss) {
                Text(
                    text = state.dismissText?.string.orEmpty(),
                    color = MaterialTheme.colors.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.paragraphMedium,
                )
            }
        }
    } else null,
    title = {
        Text(
            text = state.title.string,
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.paragraphMedium,
        )
    },
    text = {
        Text(
            text = state.description.string,
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.subheadlineRegular,
        )
    },
)
