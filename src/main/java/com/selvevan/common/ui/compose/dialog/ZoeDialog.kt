/*
 * Shows a bottom-sheet dialog with a large header image, a title, an optional subtitle and one or
 * two buttons. The String overload wraps the subtitle and forwards to the AnnotatedString
 * overload. That overload hosts ZoeDialogContent inside BottomDialog, so dismissal goes through
 * onDismiss. The content fills BottomDialogContent's slot with a spacer, a primary button and, if
 * given, a secondary text button.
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
import com.selvevan.common.ui.compose.R
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.style.ZoeTheme

/**
 * A null subtitle stays null. onClose is not forwarded, so the target overload's default empty
 * lambda applies.
 */
@Composable
fun ZoeDialog(
    title: UiText,
    headerImage: UiImage,
    onDismiss: () -> Unit,
    primaryButton: DialogButton,
    secondaryButton: DialogButton? = null,
    secondaryHeaderImage: UiImage? = null,
    subtitle: String? = null
) = ZoeDialog(
    title = title,
    headerImage = headerImage,
    onDismiss = onDismiss,
    primaryButton = primaryButton,
    secondaryButton = secondaryButton,
    secondaryHeaderImage = secondaryHeaderImage,
    subtitle = subtitle?.let { AnnotatedString(it) }
)

/**
 * onClose receives an Int from the description click. Passing null is allowed and ends up as a
 * no-op in ZoeDialogContent.
 */
@Composable
fun ZoeDialog(
    title: UiText,
    headerImage: UiImage,
    onDismiss: () -> Unit,
    primaryButton: DialogButton,
    secondaryButton: DialogButton? = null,
    secondaryHeaderImage: UiImage? = null,
    subtitle: AnnotatedString? = null,
    onClose: ((Int) -> Unit)? = {},
) {
    BottomDialog(
        onDismiss = onDismiss
    ) {
        ZoeDialogContent(
            title,
            subtitle,
            onClose,
            headerImage,
            secondaryHeaderImage,
            primaryButton,
            secondaryButton
        )
    }
}

@Composable
private fun ZoeDialogContent(
    title: UiText,
    subtitle: AnnotatedString? = null,
    onClose: ((Int) -> Unit)? = {},
    headerImage: UiImage,
    secondaryHeaderImage: UiImage?,
    primaryButton: DialogButton,
    secondaryButton: DialogButton? = null,
) {
    // The title is resolved to a String here. The header image always uses the Large size, and a
    // null onClose is replaced by an empty lambda so BottomDialogContent always gets a handler.
    BottomDialogContent(
        title = title.getString(),
        image = DialogImage.SizedImage.Large(headerImage),
        buttonImage = secondaryHeaderImage,
        description = subtitle,
        onDescriptionClick = onClose ?: {}
    ) {
        // The 24.dp spacer separates the description from the buttons.
        Spacer(Modifier.height(24.dp))
        ZoeButton(
            onClick = { primaryButton.action() },
            text = primaryButton.text,
        )
        // The secondary button appears only when one is passed. Its UiText is resolved with
        // getString, while the primary button takes its UiText as is.
        if (secondaryButton != null) {
            ZoeTextButton(
                modifier = Modifier.padding(top = 8.dp),
                text = secondaryButton.text.getString(),
                onClick = { secondaryButton.action() },
            )
        }
    }
}

/**
 * The preview renders only the content inside ZoeTheme and Surface, without BottomDialog, so it
 * needs no dismiss handler.
 */
@UiModePreview
@Composable
private fun ZoeDialogPreview() {
    val subtitle = buildAnnotatedString {
        append("Skip swiping and match with them right now")
    }
    ZoeTheme {
        Surface {
            ZoeDialogContent(
                title = UiText.StringText("See Who likes you"),
                subtitle = subtitle,
                headerImage = UiImage.ResourceImage(R.drawable.ic_premium_crown),
                secondaryHeaderImage = null,
                primaryButton = DialogButton(
                    text = UiText.StringText("Continue"),
                    action = {},
                ),
                secondaryButton = DialogButton(
                    text = UiText.StringText("Close"),
                    action = {},
                )
            )
        }
    }
}
