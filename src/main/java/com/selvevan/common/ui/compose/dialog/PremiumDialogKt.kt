/*
 * Shows a premium-upgrade prompt inside a BottomDialog, with an image, a title, a description and
 * two buttons. PremiumDialog only adds the dialog host and its dismiss handling.
 * PremiumDialogContent builds the body on its own, so the preview can draw it without a host. Both
 * buttons report through the same callback: true for the gold button and false for the text
 * button.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.GoldButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.R

@Composable
fun PremiumDialog(
    title: String,
    description: String,
    @DrawableRes imageRes: Int,
    onPremiumClick: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismiss goes only to BottomDialog. Neither button in the content closes the dialog, so the
    // caller must hide it from within onPremiumClick if needed.
    BottomDialog(onDismiss = onDismiss) {
        PremiumDialogContent(
            title = title,
            description = description,
            imageRes = imageRes,
            onPremiumClick = onPremiumClick,
        )
    }
}

@Composable
internal fun PremiumDialogContent(
    title: String,
    description: String,
    @DrawableRes imageRes: Int,
    onPremiumClick: (Boolean) -> Unit,
) {
    // The resource id becomes a small sized image. In the action slot, a 24dp spacer separates the
    // text from the gold button, which calls onPremiumClick(true), and an 8dp top padding sits
    // above the text button, which calls onPremiumClick(false).
    BottomDialogContent(
        title = title,
        description = description,
        image = DialogImage.SizedImage.Small(UiImage.ResourceImage(imageRes)),
        actionContent = {
            Spacer(Modifier.height(24.dp))
            GoldButton(
                text = UiText.ResourceText(R.string.get_zoe_premium),
                onClick = {
                    onPremiumClick(true)
                }
            )

            ZoeTextButton(
                text = stringResource(id = R.string.explore_premium_features),
                onClick = {
                    onPremiumClick(false)
                },
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    )
}

@Preview
@Composable
private fun PremiumDialogPreview() {
    // Surface gives the bare content a themed background in the preview, and the no-op callback
    // ignores both buttons.
    Surface {
        PremiumDialogContent(
            title = "Title",
            description = "Description",
            imageRes = R.drawable.ic_swipes,
            onPremiumClick = {},
        )
    }
}
