package com.selvevan.zoe.ui.chat.matches

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Photo widths of the match items: Small in the active matches row, Large in the grid of matches.
 * The photo's height follows from its 3:4 aspect ratio.
 */
enum class MatchItemSize(val width: Dp) {
    Small(60.dp),
    Large(96.dp),
}
