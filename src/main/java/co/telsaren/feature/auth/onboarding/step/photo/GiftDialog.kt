/*
 * Shows the onboarding gift dialog, which greets the user by name under an animated gift header.
 */
package co.telsaren.feature.auth.onboarding.step.photo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.dialog.DialogButton
import com.selvevan.common.ui.compose.dialog.ZoeDialog
import com.selvevan.common.ui.resources.R

@Composable
fun GiftDialog(
    name: String,
    onDialogShown: () -> Unit,
    onDismiss: () -> Unit,
) {

    // Because the effect is keyed on Unit, onDialogShown runs once when the dialog enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) { onDialogShown() }

    // Both the primary button and dismissing the dialog call onDismiss, so the caller cannot tell
    // the two apart.
    ZoeDialog(
        title = UiText.ResourceText(R.string.onboarding_gift_start_title, listOf(name)),
        subtitle = stringResource(R.string.onboarding_gift_start_description),
        headerImage = UiImage.AnimatedImage(co.telsaren.feature.auth.R.raw.gift),
        onDismiss = onDismiss,
        primaryButton = DialogButton(
            text = UiText.ResourceText(R.string.onboarding_gift_start_button),
            action = onDismiss
        )
    )
}
