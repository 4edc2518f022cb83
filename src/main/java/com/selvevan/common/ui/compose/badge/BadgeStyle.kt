/*
 * Each entry fixes its padding in dp, while its text style is looked up from the current
 * MaterialTheme typography when read, so textStyle works only during composition.
 */
package com.selvevan.common.ui.compose.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.style.caption2Bold
import com.selvevan.common.ui.style.captionBold
import com.selvevan.common.ui.style.paragraphBold
import com.selvevan.common.ui.style.subheadlineBold

/**
 * Sizes of text badges: each gives the padding around the text and the text's style.
 */
enum class BadgeStyle(val contentPadding: PaddingValues) {
    XSmall(PaddingValues(horizontal = 4.dp, vertical = 1.dp)),
    Small(PaddingValues(horizontal = 6.dp, vertical = 2.dp)),
    Regular(PaddingValues(horizontal = 8.dp, vertical = 2.dp)),
    Large(PaddingValues(horizontal = 8.dp, vertical = 4.dp)),
    XLarge(PaddingValues(horizontal = 12.dp, vertical = 6.dp)),
    XXLarge(PaddingValues(horizontal = 16.dp, vertical = 8.dp));

    /**
     * A getter rather than a constructor value because the typography lives in MaterialTheme;
     * being read-only composable, it just reads the theme and emits nothing.
     */
    val textStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = when (this) {
            XSmall -> MaterialTheme.typography.caption2Bold
            // Small and Regular share a style; they differ only in horizontal padding, 6 versus 8
            // dp.
            Small, Regular -> MaterialTheme.typography.captionBold
            Large -> MaterialTheme.typography.subheadlineBold
            XLarge, XXLarge -> MaterialTheme.typography.paragraphBold
        }
}
