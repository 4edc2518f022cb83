/*
 * Shows a confirmation screen for cancelling a chat verification. The screen has a close bar, a
 * centred title and description, a row of two images, and a pair of buttons pinned to the bottom.
 * The public composable stacks the private pieces in one Column and only passes the callbacks and
 * URLs down. Both the close icon and the primary button call onBackClicked, so only the secondary
 * text button calls onCancelClicked. Both images load through Coil from nullable URLs, and only
 * the user photo is blurred.
 */
package com.selvevan.zoe.ui.chat.verification.cancel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.transformations
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.GradientButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.bgQuaternary
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.common.ui.style.textTertiary
import com.selvevan.core.media.image.BlurTransformation
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip

@Composable
fun CancelChatVerificationContent(
    gestureUrl: String?,
    photoUrl: String?,
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) = Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    CancelVerificationTopBar(
        onBackClicked = onBackClicked,
    )
    CancelVerificationTitleAndDescription(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    )
    CancelVerificationImages(
        gestureUrl = gestureUrl,
        photoUrl = photoUrl,
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
    )
    // The weighted Spacer takes whatever height the other children leave in the Column. That
    // pushes the buttons to the bottom edge, so the layout depends on the caller giving this
    // Column a bounded height.
    Spacer(modifier = Modifier.weight(1f))
    CancelVerificationButtons(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        onBackClicked = onBackClicked,
        onCancelClicked = onCancelClicked,
    )
}

@Composable
private fun CancelVerificationTopBar(
    onBackClicked: () -> Unit,
) = TopAppBar(
    title = {},
    navigationIcon = {
        IconButton(
            onClick = onBackClicked,
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    },
    backgroundColor = MaterialTheme.colors.background,
    elevation = 0.dp,
)

@Composable
private fun CancelVerificationTitleAndDescription(
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(
        text = stringResource(R.string.chat_verification_cancel_title),
        color = MaterialTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3,
    )
    Text(
        text = stringResource(R.string.chat_verification_cancel_description),
        color = MaterialTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.paragraphRegular,
    )
}

@Composable
private fun CancelVerificationImages(
    gestureUrl: String?,
    photoUrl: String?,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // gestureUrl goes into the photoUrl parameter here. With weight(1f, fill = false), each image
    // can take up to half of the row width left after the 12dp gap, but it may also be narrower.
    CancelVerificationImage(
        photoUrl = gestureUrl,
        description = stringResource(R.string.chat_verification_gesture_description),
        modifier = Modifier.weight(1f, fill = false),
        isBlurred = false,
    )
    CancelVerificationImage(
        photoUrl = photoUrl,
        description = stringResource(R.string.chat_verification_user_photo_description),
        modifier = Modifier.weight(1f, fill = false),
        isBlurred = true,
    )
}

@Composable
private fun CancelVerificationImage(
    photoUrl: String?,
    description: String,
    modifier: Modifier = Modifier,
    isBlurred: Boolean = false,
) {
    val context = LocalContext.current
    // The request is rebuilt on every recomposition. rememberAsyncImagePainter turns it into a
    // painter that updates as loading goes on.
    val painter = rememberAsyncImagePainter(ImageRequest.Builder(context).apply {
        data(photoUrl)
        // The blur transformation is added only when isBlurred is set, so the other image is
        // decoded without it.
        if (isBlurred) transformations(BlurTransformation(context, 25f, 4f))
    }.build())
    // The box is 248dp high and at most 180dp wide, and Crop scales the image to fill it and trims
    // the overflow. Clipping comes before background, so the onSurface fill also gets the 16dp
    // rounded corners and shows behind a transparent or not-yet-loaded image.
    Image(
        painter = painter,
        contentDescription = description,
        modifier = modifier
            .height(248.dp)
            .widthIn(max = 180.dp)
            .clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colors.onSurface),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun CancelVerificationButtons(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    GradientButton(
        onClick = onBackClicked,
        text = UiText.ResourceText(R.string.chat_verification_cancel_button_primary),
        brush = Brush.linearGradient(
            listOf(MaterialTheme.colors.bgQuaternary, MaterialTheme.colors.bgQuaternary)
        ),
        textColor = MaterialTheme.colors.textTertiary,
    )
    // This secondary text button is the only control on the screen that confirms cancellation.
    ZoeTextButton(
        text = stringResource(R.string.chat_verification_cancel_button_secondary),
        onClick = onCancelClicked,
    )
}
