/*
 * Draws a progress indicator on a Canvas by handing a GradientProgressDrawFunction the background
 * colour, stroke cap, progress fraction and gradient brush. The caller's modifier gets a fixed
 * height and equal start and end padding.
 */
package com.selbevan.ui.gradientprogressbar

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import unnamed.GradientProgressDrawFunction

@Composable
fun GradientProgressbar(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    brush: Brush,
    modifier: Modifier = Modifier,
    height: Dp = 5.dp,
    backgroundColor: Color = MaterialTheme.colors.onBackground,
    padding: Dp = 0.dp,
    strokeCap: StrokeCap = StrokeCap.Round,
) {

    // Height is set before padding, so a padding of 4.dp trims 8.dp of width but leaves the height
    // unchanged.
    androidx.compose.foundation.Canvas(
        modifier = modifier
            .height(height)
            .padding(start = padding, end = padding),
        onDraw = remember(backgroundColor, strokeCap, progress, brush) {
            // Rebuilt only when one of the four keys changes, such as each new progress value.
            GradientProgressDrawFunction(
                backgroundColor = backgroundColor,
                strokeCap = strokeCap,
                progress = progress,
                gradientBrush = brush
            )
        }
    )
}
