/*
 * Holds a fixed glow color and zero padding on every side, and compares by value. Because both
 * fields are constants set at construction, any two instances are equal and hash alike. equals
 * checks identity, then exact class, then each field, and hashCode combines the same two fields
 * with a multiplier of 31.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Overscroll glow color and draw padding.
class OverscrollConfig {
    val glowColor: Color = Color(4284900966)

    val drawPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OverscrollConfig

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(" +
            "glowColor=$glowColor, " +
            "drawPadding=$drawPadding)"
    }
}
