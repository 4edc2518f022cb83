/*
 * Adds two PaddingValues side by side. Start and end are resolved against the current layout
 * direction, so right-to-left layouts add up the correct sides.
 */
package com.selvevan.common.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection

@Composable
operator fun PaddingValues.plus(paddingValues: PaddingValues): PaddingValues {
    val layoutDirection = LocalLayoutDirection.current
    // For example, a start of 8dp plus a start of 4dp gives 12dp; top, end and bottom add up the
    // same way.
    return PaddingValues(
        start = this.calculateStartPadding(layoutDirection) + paddingValues.calculateStartPadding(layoutDirection),
        top = this.calculateTopPadding() + paddingValues.calculateTopPadding(),
        end = this.calculateEndPadding(layoutDirection) + paddingValues.calculateEndPadding(layoutDirection),
        bottom = this.calculateBottomPadding() + paddingValues.calculateBottomPadding(),
    )
}
