/*
 * Shows a bottom-sheet dialog with an optional full-width image, annotated text, an optional
 * action button and a dismiss button. ZoeDialog turns a nullable URL into an image choice, builds
 * the dismiss button from onDismiss, and passes everything to a private content composable inside
 * BottomDialog. That content composable lays out a spacer, then the action button if one is given,
 * then the dismiss text button. A preview renders the content inside the theme.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun ZoeDialog(
    url: String?,
    text: AnnotatedString,
    onDismiss: () -> Unit,
    actionButton: DialogButton?,
    onItemClick: (clickedItem: Int) -> Unit = {},
) {
    // A null url gives a dialog with no image; any other url is loaded as a network image, with a
    // placeholder drawable set.
    val image = if (url == null) {
        DialogImage.NoImage
    } else {
        DialogImage.FillWidth(
            image = UiImage.NetworkImage(
                url = url,
                placeholderId = R.drawable.im_campaign_dialog_placeholder,
            )
        )
    }
    // The dismiss button and BottomDialog both use onDismiss, so tapping the button and dismissing
    // the sheet run the same callback.
    val dismissButton = DialogButton(
        text = UiText.ResourceText(R.string.dismiss),
        action = onDismiss,
    )
    BottomDialog(onDismiss = onDismiss) {
        // No title is passed here, so the title stays null.
        ZoeImageDialogContent(
            text = text,
            onItemClick = onItemClick,
            image = image,
            uiImage = null,
            actionButton = actionButton,
            dismissButton = dismissButton
        )
    }
}

@Composable
private fun ZoeImageDialogContent(
    title: UiText? = null,
    text: AnnotatedString? = null,
    onItemClick: (clickedItem: Int) -> Unit = {},
    image: DialogImage,
    uiImage: UiImage?,
    actionButton: DialogButton? = null,
    dismissButton: DialogButton,
) {
    // The title is resolved to a String only when present. Clicks on the description are forwarded
    // to onItemClick unchanged.
    BottomDialogContent(
        title = title?.getString(),
        description = text,
        onDescriptionClick = onItemClick,
        image = image,
        buttonImage = uiImage,
        actionContent = {
            Spacer(modifier = Modifier.height(24.dp))
            if (actionButton != null) {
                // The bottom padding keeps a gap between this button and the dismiss button drawn
                // below it.
                ZoeButton(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = actionButton.text,
                    onClick = { actionButton.action() },
                )
            }
            ZoeTextButton(
                text = dismissButton.text.getString(),
                onClick = { dismissButton.action() },
            )
        }
    )
}

@UiModePreview
@Composable
private fun ZoeImageDialogPreview() {
    val text = buildAnnotatedString {
        append("We miss you in our Premium club! A discount, perhaps? Claim your ⬇️ limited Zoe discount here ⬇️ and let’s reignite the magic together, just like the good old days! 💖🌈✨")
    }
    ZoeTheme {
        Surface {
            // The preview uses a local resource image instead of a network image.
            ZoeImageDialogContent(
                title = null,
                text = text,
                image = DialogImage.FillWidth(
                    UiImage.ResourceImage(R.drawable.im_campaign_dialog_placeholder)
                ),
                uiImage = null,
                actionButton = DialogButton(
                    text = UiText.StringText("Action"),
                    action = {}
                ),
                dismissButton = DialogButton(
                    text = UiText.StringText("Dismiss"),
                    action = {}
                )
            )
        }
    }
}
