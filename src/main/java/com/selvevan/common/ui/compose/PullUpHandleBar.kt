/*
 * Draws a small drag handle: a pill of the given width and height, filled with a faint onSurface
 * color.
 */
package com.selvevan.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun PullUpHandleBar(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
    height: Dp = 4.dp,
    width: Dp = 32.dp
) {
    // CircleShape rounds each end by half the height, so the default 4dp by 32dp bar becomes a
    // pill.
    Box(
        modifier
            .clip(CircleShape)
            .width(width)
            .height(height)
            .background(color)
    )
}
