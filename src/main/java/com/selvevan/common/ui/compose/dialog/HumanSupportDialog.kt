/*
 * Shows a dialog asking whether the user wants to chat with a human, built on ZoeDialog. "Yes"
 * calls onChatWithHuman, while "no" and dismissal both call onDismiss. A click inside the linked
 * span of the subtitle calls onFAQ.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.extentions.withUnderlineLink
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun HumanSupportDialog(
    onChatWithHuman: () -> Unit,
    onDismiss: () -> Unit,
    onFAQ: () -> Unit,
    onDialogShown: () -> Unit
) {
    // Keyed on Unit, so onDialogShown fires once when the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onDialogShown()
    }

    val yes = DialogButton(
        text = UiText.ResourceText(R.string.chatbot_human_support_dialog_btn_yes),
        action = onChatWithHuman
    )
    val no = DialogButton(
        text = UiText.ResourceText(R.string.chatbot_human_support_dialog_btn_no),
        action = onDismiss
    )
    // The result carries both the display text and the link's character range. onClose checks the
    // clicked offset against that range, so clicks outside the link do nothing.
    val subtitle = stringResource(R.string.chatbot_human_support_dialog_subtitle)
        .withUnderlineLink(MaterialTheme.colors.primary, "_")
    ZoeDialog(
        title = UiText.ResourceText(R.string.chatbot_human_support_dialog_title),
        headerImage = UiImage.ResourceImage(R.drawable.ic_error),
        subtitle = subtitle.text,
        // Opens the FAQ when the underlined part of the subtitle is clicked
        onClose = { offset ->
            if (offset in subtitle.range) onFAQ()
        },
        onDismiss = onDismiss,
        primaryButton = yes,
        secondaryButton = no,
    )
}

@UiModePreview
@Composable
private fun HumanSupportDialogPreview() {
    // The preview uses no-op callbacks inside ZoeTheme.
    ZoeTheme {
        HumanSupportDialog(
            onChatWithHuman = {},
            onDismiss = {},
            onFAQ = {},
            onDialogShown = {}
        )
    }
}
