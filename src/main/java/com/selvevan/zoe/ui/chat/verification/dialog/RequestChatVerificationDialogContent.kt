/*
 * Shows the body of a bottom dialog about chat verification, in one of two variants chosen by the
 * verified flag. The public composable picks four string resources and fills the
 * BottomDialogContent slots. The content slot shows either a bundled illustration or the private
 * avatar-with-badge composable. The primary button calls onRequest and the secondary calls
 * onDismiss. Nothing is remembered here: the caller owns the flag and the callbacks.
 */
package com.selvevan.zoe.ui.chat.verification.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.dialog.BottomDialogContent
import com.selvevan.common.ui.compose.dialog.DialogImage
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.resources.R

/**
 * Stateless. imageUrl is read only when verified is true and is otherwise ignored.
 */
@Composable
fun RequestChatVerificationDialogContent(
    verified: Boolean,
    imageUrl: String?,
    onRequest: () -> Unit,
    onDismiss: () -> Unit,
) {
    // All four lookups test the same flag, so the title, description and both button labels always
    // come from one set. With verified false, the title is chat_verification_dialog_title.
    val titleRes = if (verified) R.string.chat_verification_dialog_verified_title else R.string.chat_verification_dialog_title
    val descriptionRes = if (verified) R.string.chat_verification_dialog_verified_description else R.string.chat_verification_dialog_description
    val primaryButtonRes = if (verified) R.string.chat_verification_dialog_verified_button_primary else R.string.chat_verification_dialog_button_primary
    val secondaryButtonRes = if (verified) R.string.chat_verification_dialog_verified_button_secondary else R.string.chat_verification_dialog_button_secondary

    // The buttons only forward to the callbacks, so closing the dialog is left to the caller.
    BottomDialogContent(
        title = stringResource(titleRes),
        modifier = Modifier.padding(top = 24.dp),
        description = buildAnnotatedString {
            // The plain description string is wrapped without styling because the description slot
            // takes an annotated string.
            append(stringResource(descriptionRes))
        },
        content = {
            if (verified) {
                // A null imageUrl is passed through unchanged.
                VerifiedUserImage(imageUrl = imageUrl)
            } else {
                // The Small sized wrapper supplies both the painter source and the size used on
                // the next line.
                val image = DialogImage.SizedImage.Small(UiImage.ResourceImage(R.drawable.il_chat_verification))
                Image(
                    painter = image.content.getImage(),
                    contentDescription = null,
                    modifier = Modifier.size(image.size),
                )
            }
        },
        actionContent = {
            Spacer(Modifier.height(16.dp))
            ZoeButton(
                text = UiText.ResourceText(primaryButtonRes),
                onClick = onRequest,
            )
            ZoeTextButton(
                text = stringResource(secondaryButtonRes),
                modifier = Modifier.padding(top = 8.dp),
                onClick = onDismiss,
            )
        },
    )
}

/**
 * Draws the avatar cropped to a circle, with a verification badge overlaid at its bottom-end
 * corner.
 */
@Composable
private fun VerifiedUserImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    val image = DialogImage.SizedImage.Small(UiImage.NetworkImage(imageUrl))
    // Box stacks its children in order, so the badge declared after the avatar is drawn on top of
    // it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop fills the square before the circle clip, so a non-square photo covers the whole
        // circle instead of leaving empty bands.
        Image(
            painter = image.content.getImage(),
            contentDescription = null,
            modifier = Modifier
                .size(image.size)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )

        // Verification badge in the bottom-end corner of the avatar
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .clip(CircleShape)
                .background(MaterialTheme.colors.surface),
            contentAlignment = Alignment.TopStart,
        ) {
            // size comes before padding, so the icon is drawn at 24dp inside a 28dp area. That
            // leaves a 2dp ring of surface colour between the badge and the avatar.
            Image(
                painter = painterResource(R.drawable.ic_verification_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.Center)
                    .padding(2.dp),
            )
        }
    }
}
