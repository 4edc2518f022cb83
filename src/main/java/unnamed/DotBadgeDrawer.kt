package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a dot that fills the canvas: a ring of [colorBorder] a sixth of the size wide around a
 * [colorFill] centre, so the dot stands out from what lies behind it.
 */
class DotBadgeDrawer(
    private val colorBorder: Color,
    private val colorFill: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val radius = size.minDimension / 2
        drawCircle(color = colorBorder, radius = radius)
        drawCircle(color = colorFill, radius = radius * 2 / 3)
    }
}
