/*
 * Draws a circular 65dp avatar through BlurHashImage inside a Box aligned top-start, then overlays
 * optional unread and online badges on it. When blurred is true the URL is replaced with null, so
 * BlurHashImage has only the blur hash and the avatar drawable to draw from. The badges are
 * composed after the image, so they are drawn on top of it.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.compose.badge.OnlineBadge
import com.selvevan.common.ui.compose.badge.UnreadBadge
import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun UserImage(
    url: String?,
    modifier: Modifier = Modifier,
    blurHash: String? = null,
    blurred: Boolean = false,
    isUnread: Boolean = false,
    isOnline: Boolean = false
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The avatar drawable serves as placeholder, fallback and error image
        val avatarPainter = painterResource(R.drawable.ic_avatar)
        // The clip and size sit on the image, not the Box, so the caller's modifier sizes only the
        // outer container.
        BlurHashImage(
            url = if (blurred) null else url,
            blurHash = blurHash,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(65.dp),
            scale = ContentScale.Crop,
            placeholder = avatarPainter,
            fallback = avatarPainter,
            error = avatarPainter
        )
        // The unread badge is centred vertically at the start edge and shifted 12dp left. Offset
        // moves only where it is drawn, so it can stick out past the Box's left side without
        // changing the measured size.
        if (isUnread) {
            UnreadBadge(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = (-12).dp)
            )
        }
        // The online badge is anchored to the bottom-end corner and pulled 2dp up and left toward
        // the circle's edge.
        if (isOnline) {
            OnlineBadge(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = (-2).dp, y = (-2).dp)
            )
        }
    }
}

/**
 * uiMode 32 and 16 are Android's night-yes and night-no flags, so both themes are rendered.
 */
@Preview(name = "Night Mode", uiMode = 32)
@Preview(name = "Day Mode", uiMode = 16)
@Composable
private fun UserImagePreview() {
    ZoeTheme {
        // An empty URL keeps real images out of the preview, and both badges stay hidden because
        // their flags default to false.
        UserImage(url = "")
    }
}
