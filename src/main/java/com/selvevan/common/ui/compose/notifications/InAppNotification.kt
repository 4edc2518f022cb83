/*
 * Renders a clickable in-app notification card with a round image, an optional corner badge, a
 * title and a subtitle. The public composable unpacks an InAppNotification model and forwards its
 * fields to a private overload that builds the layout. The preview calls that overload directly
 * with plain UiText and UiImage values. Text and images are resolved during composition through
 * getString and getImage.
 */
package com.selvevan.common.ui.compose.notifications

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.notifications.InAppNotification
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

@Composable
fun InAppNotification(
    onNotificationClick: () -> Unit,
    inAppNotification: InAppNotification,
    modifier: Modifier = Modifier,
) {
    // Each field is passed through unchanged, and the caller's modifier ends up on the outer
    // Surface rather than on the inner row.
    InAppNotification(
        onNotificationClick = onNotificationClick,
        title = inAppNotification.title,
        subtitle = inAppNotification.subtitle,
        image = inAppNotification.image,
        icon = inAppNotification.icon,
        modifier = modifier,
    )
}

/**
 * A clickable Surface with onClick is experimental in Material, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InAppNotification(
    onNotificationClick: () -> Unit,
    title: UiText,
    subtitle: UiText,
    image: UiImage,
    icon: UiImage?,
    modifier: Modifier = Modifier,
) {
    // The 8 dp padding sits outside the rounded shape and spaces the card from its container.
    // Fixing the height to the content's minimum intrinsic height gives the Column's fillMaxHeight
    // a bounded height to fill.
    Surface(
        onClick = onNotificationClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .height(IntrinsicSize.Min)
            .heightIn(min = 80.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = 4.dp,
    ) {
        // The row paints the surface colour itself, inside the Surface's clipped rounded shape.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box {
                // The image is decorative, so its null contentDescription makes accessibility
                // services skip it. Crop fills the 60 dp circle without distortion.
                Image(
                    painter = image.getImage(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                // Coming later in the Box, the badge draws over the main image, nudged 4 dp toward
                // the end side.
                if (icon != null) {
                    // Small badge icon in the top-right corner of the image
                    Image(
                        painter = icon.getImage(),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 4.dp, y = 0.dp),
                    )
                }
            }
            // The texts are vertically centred within the row's height. The two paddings give 12
            // dp on the start side and 8 dp elsewhere.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(8.dp)
                    .padding(start = 4.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // Title and subtitle each stop at two lines and end with an ellipsis when longer.
                Text(
                    text = title.getString(),
                    color = MaterialTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.paragraphMedium,
                )
                // The subtitle uses Material's subtitle2 style in the secondary colour, unlike the
                // title's paragraphMedium.
                Text(
                    text = subtitle.getString(),
                    color = MaterialTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
        }
    }
}

/**
 * Renders the card under the app theme in both night and day modes.
 */
@Composable
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
private fun InAppNotificationPreview() {
    ZoeTheme {
        // The arguments are positional, in the order click, title, subtitle, image, icon.
        InAppNotification(
            { },
            UiText.StringText("Range has been increased."),
            UiText.StringText("More active profiles are waiting."),
            UiImage.ResourceImage(R.drawable.ic_feed_logo),
            UiImage.ResourceImage(com.selvevan.common.ui.compose.R.drawable.ic_notification_match),
        )
    }
}
