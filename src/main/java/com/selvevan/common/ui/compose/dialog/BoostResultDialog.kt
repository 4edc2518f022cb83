/*
 * Shows a dialog after a boost: a circular profile picture with a boost badge, a centred title and
 * body, then a filled button to boost again and a text button that dismisses. It calls
 * onDialogShown when the dialog enters composition and sends each button tap to the matching
 * callback passed in.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.resources.R

/**
 * Holds no state of its own, so whether the dialog shows is up to the caller; profilePictureHash
 * may be null and is passed as is to BlurHashImage.
 */
@Composable
fun BoostResultDialog(
    profilePictureHash: String?,
    onBoostClick: () -> Unit,
    onDialogShown: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, the effect runs when the dialog enters composition, not on each
    // recomposition; it runs again only if the dialog leaves composition and comes back.
    LaunchedEffect(Unit) {
        onDialogShown()
    }
    // Both buttons pair a string resource with a callback and are rebuilt on each recomposition,
    // so they use the lambdas from the latest call.
    val boostAgainButton = DialogButton(
        UiText.ResourceText(R.string.boosts_result_dialog_boost_again),
        onBoostClick,
    )
    // Tapping this button calls the same onDismiss that is also passed to DialogContainer.
    val dismissButton = DialogButton(
        UiText.ResourceText(R.string.boosts_active_action),
        onDismiss,
    )
    DialogContainer(onDismiss) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // TopEnd alignment puts the 32dp boost badge over the top right corner of the 100dp
            // picture, because the Box takes the size of its larger child.
            Box(
                contentAlignment = Alignment.TopEnd,
            ) {
                // Borders stack in modifier order: the 3dp primary ring is drawn over the outer
                // edge of the 6dp background ring. From the edge inward this leaves 3dp of
                // primary, then 3dp of background around the cropped photo.
                BlurHashImage(
                    profilePictureHash,
                    null,
                    null,
                    Modifier
                        .size(100.dp)
                        .clip(CircleShape)
                        .border(
                            width = 3.dp,
                            color = MaterialTheme.colors.primary,
                            shape = CircleShape,
                        )
                        .border(
                            width = 6.dp,
                            color = MaterialTheme.colors.background,
                            shape = CircleShape,
                        ),
                    ContentScale.Crop,
                )
                Image(
                    painter = painterResource(com.selvevan.common.ui.compose.R.drawable.ic_purple_boost),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The two chained paddings add up to 8dp below the title and 8dp on each side of it.
            Text(
                text = stringResource(R.string.boosts_result_dialog_title),
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .padding(horizontal = 8.dp),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.textPrimary,
            )
            // No colour is set here, unlike the title, so the body text gets its colour from its
            // style or from the surrounding content.
            Text(
                text = stringResource(R.string.boosts_result_dialog_body),
                style = MaterialTheme.typography.paragraphRegular,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Tapping this button only calls onBoostClick; the dialog does not close itself, so
            // closing it is left to the caller.
            ZoeButton(
                boostAgainButton.text,
                onClick = { boostAgainButton.action() },
            )
            // getString turns the label into text before it reaches ZoeTextButton; the 8dp top
            // padding keeps it apart from the filled button.
            ZoeTextButton(
                dismissButton.text.getString(),
                Modifier.padding(top = 8.dp),
                onClick = { dismissButton.action() },
            )
        }
    }
}
