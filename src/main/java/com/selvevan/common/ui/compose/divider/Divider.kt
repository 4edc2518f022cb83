/*
 * Draws a straight divider line with a caller-supplied brush. Each composable sizes a Canvas to
 * fill the parent along one axis and to equal the thickness on the other, then strokes one line of
 * that width along its edge.
 */
package com.selvevan.common.ui.compose.divider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalDivider(
    brush: Brush,
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp
) = Canvas(
    modifier
        .fillMaxWidth()
        .height(thickness)
) {
    // The stroke is centred on y = 0, so at 1.dp and density 2 it covers y = -1 to 1px.
    drawLine(
        brush = brush,
        start = Offset.Zero,
        end = Offset(size.width, 0f),
        strokeWidth = thickness.toPx()
    )
}

@Composable
fun VerticalDivider(
    brush: Brush,
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp
) = Canvas(
    modifier
        .fillMaxHeight()
        .width(thickness)
) {
    drawLine(
        brush = brush,
        start = Offset.Zero,
        end = Offset(0f, size.height),
        strokeWidth = thickness.toPx()
    )
}
