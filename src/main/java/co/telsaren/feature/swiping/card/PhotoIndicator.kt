/*
 * Draws a row of `count` equal segments in the inactive color across the available width, then one
 * segment of the same size in the active color stacked on top. The active segment slides
 * horizontally as the list scrolls: its position is the first visible item index mapped through
 * `indexOffset`, plus the fraction of that item already scrolled.
 */
package co.telsaren.feature.swiping.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Segmented photo indicator.
 * The active segment follows the scroll position of [state] by offsetting it
 * over the row of inactive segments.
 */
@Composable
fun PhotoIndicator(
    state: LazyListState,
    count: Int,
    modifier: Modifier = Modifier,
    indexOffset: (Int) -> Int = { it },
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    spacing: Dp = 4.dp,
    height: Dp = 2.dp,
    shape: Shape = CircleShape,
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // Splits the width left after the `count - 1` gaps evenly, e.g. 100dp wide, 4dp spacing
        // and 5 photos gives (100 - 16) / 5 = 16.8dp per segment.
        val itemWidth = (maxWidth - spacing * (count - 1)) / count
        val density = LocalDensity.current
        // Pixel sizes are rounded so the active segment's position can be computed as a
        // whole-pixel IntOffset.
        val itemWidthPx = with(density) { itemWidth.roundToPx() }
        val spacingPx = with(density) { spacing.roundToPx() }

        // Inactive background bar (all slots)
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One inactive slot per photo, spaced to match the step used by the active segment.
            repeat(count) {
                Box(
                    modifier = Modifier
                        .size(itemWidth, height)
                        .background(color = inactiveColor, shape = shape),
                )
            }
        }

        // Active segment — offset moves it over the inactive row
        Box(
            modifier = Modifier
                .offset {
                    // State is read inside the offset lambda, so scrolling updates the placement
                    // without recomposing the indicator.
                    val index = indexOffset(state.firstVisibleItemIndex)
                    val scrollFraction =
                        state.firstVisibleItemScrollOffset.toFloat() / constraints.maxWidth.coerceAtLeast(1)
                    // Each slot is one segment plus one gap away from the previous, e.g. 50px
                    // items, 10px spacing, index 2 and fraction 0.5 give 60 * 2.5 = 150px.
                    IntOffset(((itemWidthPx + spacingPx) * (index + scrollFraction)).roundToInt(), 0)
                }
                .size(itemWidth, height)
                .then(
                    if (count > 0) Modifier.background(color = activeColor, shape = shape)
                    else Modifier
                ),
        )
    }
}
