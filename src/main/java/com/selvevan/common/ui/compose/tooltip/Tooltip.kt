/*
 * Shows a Filter tooltip inside a Surface, with an onDismiss callback that does nothing.
 */
package com.selvevan.common.ui.compose.tooltip

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun Tooltip() = Surface {
    Tooltip(tooltip = TooltipType.Filter, onDismiss = {})
}
