/*
 * Shows a dialog whose title is pluralised by count, with an animated header and two buttons. It
 * reports its first display through onDialogShown.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

@Composable
fun RewardedAdSuccessDialog(
    count: Int,
    onDialogShown: () -> Unit,
    onOpenPowerMessage: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, so onDialogShown runs once when the dialog enters composition. It does not
    // run again on recomposition or when count changes.
    LaunchedEffect(Unit) {
        onDialogShown()
    }
    // The secondary button and outside dismissal both call onDismiss, so callers cannot tell them
    // apart.
    ZoeDialog(
        title = UiText.PluralResourceText(R.plurals.onboarding_gift_end_title, count, listOf(count)),
        headerImage = UiImage.AnimatedImage(com.selvevan.common.ui.compose.R.raw.gift_end),
        onDismiss = onDismiss,
        primaryButton = DialogButton(
            text = UiText.ResourceText(R.string.rewarded_ad_pm_success_dialog_btn_open),
            action = onOpenPowerMessage,
        ),
        secondaryButton = DialogButton(
            text = UiText.ResourceText(R.string.rewarded_ad_pm_success_dialog_btn_later),
            action = onDismiss,
        ),
        subtitle = stringResource(R.string.onboarding_gift_end_description)
    )
}
