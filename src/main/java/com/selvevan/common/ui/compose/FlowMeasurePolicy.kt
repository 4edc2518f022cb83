package com.selvevan.common.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Places children left to right and starts a new row when the next child would pass the max width
 * or the row already holds [maxItemsInEachRow] children. A child wider than the row still gets a
 * row of its own. The width is the max constraint; the height ends at the last row.
 */
class FlowMeasurePolicy(
    private val horizontalSpacing: Dp,
    private val verticalSpacing: Dp,
    private val maxItemsInEachRow: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val horizontal = horizontalSpacing.roundToPx()
        val vertical = verticalSpacing.roundToPx()
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val positions = ArrayList<Pair<Int, Int>>(placeables.size)
        var x = 0
        var y = 0
        var rowHeight = 0
        var itemsInRow = 0
        var maxRowWidth = 0
        placeables.forEach { placeable ->
            if (itemsInRow > 0 && (x + placeable.width > constraints.maxWidth || itemsInRow >= maxItemsInEachRow)) {
                x = 0
                y += rowHeight + vertical
                rowHeight = 0
                itemsInRow = 0
            }
            positions.add(x to y)
            maxRowWidth = maxOf(maxRowWidth, x + placeable.width)
            x += placeable.width + horizontal
            rowHeight = maxOf(rowHeight, placeable.height)
            itemsInRow++
        }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else maxRowWidth
        return layout(width, if (placeables.isEmpty()) 0 else y + rowHeight) {
            placeables.forEachIndexed { index, placeable ->
                placeable.place(positions[index].first, positions[index].second)
            }
        }
    }
}
