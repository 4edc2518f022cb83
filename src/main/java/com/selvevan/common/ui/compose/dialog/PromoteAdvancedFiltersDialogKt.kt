/*
 * Shows a centered dialog that promotes advanced filters. It stacks an 80dp image, a title, a
 * body, a gold button that opens the filters and a text button that calls the dismiss callback.
 * The caller learns that the dialog appeared through onDialogShown, which runs in a
 * LaunchedEffect. The two buttons are first built as DialogButton values, then read back for their
 * text and action.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.GoldButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary

@Composable
fun PromoteAdvancedFiltersDialog(
    onFiltersClick: () -> Unit,
    onDialogShown: () -> Unit,
    onDismiss: () -> Unit
) {
    // The Unit key never changes, so onDialogShown runs once each time this composable enters
    // composition, not on every recomposition. If the dialog is removed and shown again, it runs
    // again.
    LaunchedEffect(key1 = Unit) {
        onDialogShown()
    }
    val filtersButton: DialogButton =
        DialogButton(
            UiText.ResourceText(R.string.advanced_filters_title),
            action = onFiltersClick
        )
    // The "maybe later" action is the same onDismiss that DialogContainer receives, so the caller
    // cannot tell this button from an outside dismissal.
    val cancelButton: DialogButton =
        DialogButton(
            UiText.ResourceText(R.string.maybe_later),
            action = onDismiss
        )
    DialogContainer(onDismiss = onDismiss) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes the image decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_swipes),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The padding modifiers combine to give 8dp below the title and 8dp on each side.
            Text(
                text = stringResource(R.string.promote_filters_dialog_title),
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .padding(horizontal = 8.dp),
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.promote_filters_dialog_body),
                style = MaterialTheme.typography.paragraphRegular,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // GoldButton accepts the UiText as it is, while ZoeTextButton takes a String, which is
            // why the cancel text is resolved with getString first.
            GoldButton(
                text = filtersButton.text,
                onClick = { filtersButton.action() }
            )
            ZoeTextButton(
                text = cancelButton.text.getString(),
                onClick = { cancelButton.action() },
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
