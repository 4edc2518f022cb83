/*
 * Shows a map image loaded from `mapUrl` with Coil inside a fixed 250 by 172dp frame. The image is
 * center-cropped and has rounded corners. Tapping it calls `onLocationClicked`.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

@Composable
fun LocationMessageItem(
    mapUrl: String,
    modifier: Modifier = Modifier,
    onLocationClicked: () -> Unit,
) {
    // The 6dp padding comes first, so it sits outside the tap target. The clip comes before
    // clickable, so the press ripple is rounded like the image.
    Image(
        painter = rememberAsyncImagePainter(mapUrl),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .padding(6.dp)
            .width(250.dp)
            .height(172.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable { onLocationClicked() }
    )
}
