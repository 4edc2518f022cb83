/*
 * Asks a yes or not-really feedback question in a ZoeDialog with a header image, sending each
 * answer to its own callback and a dismissal to onDismiss.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.runtime.Composable
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

@Composable
fun FeedbackSimpleDialog(
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val leftButton = DialogButton(
        text = UiText.ResourceText(R.string.yes),
        action = onYesClick,
    )
    val rightButton = DialogButton(
        text = UiText.ResourceText(R.string.not_really),
        action = onNoClick,
    )
    // leftButton goes in as the primary button and rightButton as the secondary one, so yes is the
    // primary action.
    ZoeDialog(
        title = UiText.ResourceText(R.string.settings_feedback_simple_dialog_title),
        headerImage = UiImage.ResourceImage(R.drawable.im_feedback),
        onDismiss = onDismiss,
        primaryButton = leftButton,
        secondaryButton = rightButton,
    )
}
