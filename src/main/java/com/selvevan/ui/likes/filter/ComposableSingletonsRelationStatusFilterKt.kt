/*
 * Holds two preview lambdas: one renders RelationStatusFilter with all four history filters
 * checked and a change callback that ignores every event, and the other wraps that row in a
 * Material Surface.
 */
package com.selvevan.ui.likes.filter

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Sample filter row showing every history filter.
internal val relationStatusFilterPreviewContent: @Composable () -> Unit = {
    RelationStatusFilter(
        listOf(
            HistoryFilterItem.Likes(),
            HistoryFilterItem.Dislikes(),
            HistoryFilterItem.PowerMessages(),
            HistoryFilterItem.Matches(),
        ),
        { _, _ ->
            // Do nothing
        }
    )
}

/**
 * Surface gives the bare filter row its Material background and content colour.
 */
internal val relationStatusFilterPreview: @Composable () -> Unit = {
    Surface(content = relationStatusFilterPreviewContent)
}
