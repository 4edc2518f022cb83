/*
 * Wraps content into rows through Layout, measured by a FlowMeasurePolicy built from the two
 * spacings and the per-row item limit.
 */
package com.selvevan.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

/**
 * Lays out [content] in rows that wrap, separated by the given horizontal and vertical spacing.
 */
@Composable
fun FlowRow(
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    modifier: Modifier = Modifier,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable () -> Unit,
) {
    // Keyed on all three settings, so the policy is kept across recompositions and rebuilt only
    // when a spacing or the row limit changes.
    val flowMeasurePolicy = remember(horizontalSpacing, verticalSpacing, maxItemsInEachRow) {
        FlowMeasurePolicy(horizontalSpacing, verticalSpacing, maxItemsInEachRow)
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = flowMeasurePolicy
    )
}
