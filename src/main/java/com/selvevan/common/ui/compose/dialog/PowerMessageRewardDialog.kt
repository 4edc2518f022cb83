/*
 * Offers a rewarded ad through a ZoeDialog, with a primary button that calls onShowAd and a
 * secondary button that declines. Declining and dismissing share onDismiss, so callers cannot tell
 * them apart.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

@Composable
fun PowerMessageRewardDialog(
    count: Int,
    onDialogShown: () -> Unit,
    onShowAd: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, so onDialogShown fires once when the dialog enters composition and does not
    // fire again on recomposition or when count changes.
    LaunchedEffect(Unit) {
        onDialogShown()
    }
    // count both picks the plural form and fills the text, so a count of 3 picks the plural form
    // and shows 3.
    ZoeDialog(
        title = UiText.PluralResourceText(
            id = R.plurals.rewarded_ad_pm_dialog_title,
            count = count,
            formatArgs = listOf(count)
        ),
        headerImage = UiImage.AnimatedImage(com.selvevan.common.ui.compose.R.raw.rewarded_ad),
        onDismiss = onDismiss,
        primaryButton = DialogButton(
            text = UiText.ResourceText(R.string.rewarded_ad_pm_dialog_btn_ad),
            action = onShowAd
        ),
        secondaryButton = DialogButton(
            text = UiText.ResourceText(R.string.rewarded_ad_pm_dialog_btn_no),
            action = onDismiss
        ),
        subtitle = stringResource(R.string.rewarded_ad_pm_dialog_subtitle)
    )
}
