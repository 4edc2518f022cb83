/*
 * Lays out a chat message from another user as one row: a clickable round avatar, the caller's
 * content inside a rounded bubble, and an optional sent-time label at the far end.
 * `isSentDateVisible` is read as State during composition, so changing it recomposes the row. That
 * switches between a weighted inner row followed by the time, and an unweighted inner row followed
 * by a filling spacer. The avatar image is loaded from `avatarUrl` through Coil, with a
 * placeholder drawable shown on error.
 */
package com.selvevan.common.ui.compose.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.selbevan.core.extension.getTimeString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.n800
import com.selvevan.common.ui.style.textTertiary
import java.util.Date

// Bubble with a smaller bottom-start corner pointing towards the avatar.
@Composable
private fun OtherMessageShape(): RoundedCornerShape {
    return RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 4.dp)
}

@Composable
fun OtherMessageWrapper(
    sentDate: Date,
    isSentDateVisible: State<Boolean>,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.n800,
    onOtherProfileClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier.padding(start = 20.dp, end = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With the time shown, `weight(1f, false)` lets the avatar and bubble shrink so the time
        // label keeps its width, without stretching them to fill the row.
        Row(
            modifier = if (isSentDateVisible.value) Modifier.weight(1f, false) else Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // `align(Alignment.Bottom)` overrides the row's centre alignment, so a tall bubble
            // keeps the avatar level with its bottom, small corner.
            Image(
                painter = rememberAsyncImagePainter(
                    model = avatarUrl,
                    error = painterResource(R.drawable.placeholder_avatar),
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .align(Alignment.Bottom)
                    .clickable(onClick = onOtherProfileClicked),
                contentScale = ContentScale.Crop,
            )
            Box(
                modifier = Modifier.background(color = backgroundColor, shape = OtherMessageShape()),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box adds only the background and shape, no padding, so `content` must supply
                // its own inner spacing.
                content()
            }
        }
        if (isSentDateVisible.value) {
            Spacer(Modifier.width(12.dp))
            // The date is formatted by the shared `getTimeString` extension, which is passed the
            // localized `R.string.now` text.
            Text(
                text = sentDate.getTimeString(stringResource(R.string.now)),
                color = MaterialTheme.colors.textTertiary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption,
            )
        } else {
            // Without the time, this spacer takes the leftover width, keeping the bubble at the
            // start of the full-width row.
            Spacer(Modifier.weight(1f))
        }
    }
}
