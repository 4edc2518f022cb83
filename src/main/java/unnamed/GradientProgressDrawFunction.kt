package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws GradientProgressbar: a full-width track in backgroundColor, then the first progress part
 * of it (0..1, clamped) in gradientBrush, both as lines as thick as the canvas is high.
 */
class GradientProgressDrawFunction(
    private val backgroundColor: Color,
    private val strokeCap: StrokeCap,
    private val progress: Float,
    private val gradientBrush: Brush,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        val y = size.height / 2
        val inset = if (strokeCap == StrokeCap.Butt) 0f else y
        val start = Offset(inset, y)
        val end = Offset(size.width - inset, y)
        drawLine(backgroundColor, start, end, size.height, strokeCap)
        val filled = progress.coerceIn(0f, 1f)
        if (filled > 0f) {
            drawLine(gradientBrush, start, Offset(start.x + (end.x - start.x) * filled, y), size.height, strokeCap)
        }
    }
}
