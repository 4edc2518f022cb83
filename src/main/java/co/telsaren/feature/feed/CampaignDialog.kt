/*
 * Shows a campaign as a dialog whose callbacks are all supplied by the caller. It reports once
 * that it was shown, adds an action button only when the campaign has an action, and underlines
 * the links in the campaign text. It forwards link clicks as indices.
 */
package co.telsaren.feature.feed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.selbevan.core.model.UiText
import com.selbevan.core.model.campaign.Campaign
import com.selvevan.common.ui.compose.dialog.DialogButton
import com.selvevan.common.ui.compose.dialog.ZoeDialog
import com.selvevan.common.ui.compose.extentions.withUnderlineLink
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun CampaignDialog(
    campaign: Campaign,
    onAction: () -> Unit,
    onLinkClick: (Int) -> Unit,
    onDismiss: () -> Unit,
    onDialogShown: () -> Unit,
) {
    // Keyed on Unit, so onDialogShown runs once when the dialog enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onDialogShown()
    }
    // A campaign without an action yields a null button, which is passed to ZoeDialog as is.
    val button = campaign.action?.let {
        DialogButton(text = UiText.StringText(text = it.text), action = onAction)
    }
    val underlineLink = withUnderlineLink(
        source = campaign.text,
        linkColor = MaterialTheme.colors.primary,
        tag = "__"
    )

    ZoeDialog(
        imageUrl = campaign.imageUrl,
        text = underlineLink.text,
        button = button,
        onDismiss = onDismiss,
        // Maps the clicked annotation back to the link's index
        onClickAnnotationKey = { key -> onLinkClick(underlineLink.indexOf(key)) },
    )
}

@PreviewLightDark
@Composable
private fun CampaignDialogPreview() {
    ZoeTheme {
        CampaignDialog(
            campaign = MockEntity.campaign,
            onAction = {},
            onLinkClick = {},
            onDismiss = {},
            onDialogShown = {},
        )
    }
}
