/*
 * Draws a circular progress ring: a full background circle in a flat color, overlaid by a brush
 * arc that starts at the top and sweeps clockwise in proportion to progress. Each new progress
 * value gets a fresh Animatable starting at the last completed target. A launched effect animates
 * it linearly over 1.5 seconds, then records the new target.
 */
package com.selvevan.common.ui.compose

import android.content.res.Configuration
import androidx.annotation.FloatRange
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgTertiary
import com.selvevan.common.ui.style.primary

@Composable
fun AnimatedCircle(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 4.dp,
    brush: Brush = primary,
    color: Color = MaterialTheme.colors.bgTertiary
) {
    // Each new progress animates from the last value that was reached
    var lastValue by remember { mutableStateOf(0f) }
    // Keyed on progress, so a new Animatable is created only when progress changes, and with it a
    // new launched effect. Recomposing for other reasons keeps the running animation.
    val animatedValue = remember(progress) { Animatable(lastValue) }

    LaunchedEffect(animatedValue) {
        animatedValue.animateTo(
            targetValue = progress,
            animationSpec = tween(durationMillis = 1500, easing = LinearEasing)
        )
        // Reached only if the animation finishes. If the effect is cancelled, animateTo throws
        // first, so lastValue keeps the earlier target.
        lastValue = progress
    }
    // Example: progress 0.25 ends as a 90-degree arc from -90° (top) to 0° (three o'clock).
    Canvas(
        modifier = modifier,
        onDraw = {
            val stroke = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                style = stroke
            )
            drawArc(
                brush = brush,
                startAngle = -90f,
                sweepAngle = 360f * animatedValue.value,
                useCenter = false,
                style = stroke
            )
        }
    )
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun AnimatedCirclePreview() {
    ZoeTheme {
    }
}
