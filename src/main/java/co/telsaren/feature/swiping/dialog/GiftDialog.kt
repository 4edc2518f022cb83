/*
 * Shows a one-button gift dialog with an animated header, calling onDialogShown once on entry and
 * onDismiss for both the button and an outside dismissal.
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
fun GiftDialog(onDialogShown: () -> Unit, onDismiss: () -> Unit) {
    // Fires once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) { onDialogShown() }
    ZoeDialog(
        title = UiText.PluralResourceText(
            id = R.plurals.onboarding_gift_end_title,
            count = 1,
            listOf(1),
        ),
        headerImage = UiImage.AnimatedImage(id = com.selvevan.common.ui.compose.R.raw.gift_end),
        onDismiss = onDismiss,
        primaryButton = DialogButton(
            text = UiText.ResourceText(R.string.onboarding_gift_end_button),
            action = onDismiss,
        ),
        subtitle = stringResource(id = R.string.onboarding_gift_end_description),
    )
}
