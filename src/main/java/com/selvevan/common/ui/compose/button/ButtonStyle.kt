/*
 * Each button size fixes its height in dp and picks its label style from the current MaterialTheme
 * typography on read, so textStyle is available only during composition.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.style.paragraphBold
import com.selvevan.common.ui.style.subheadlineBold

/**
 * Sizes of the app's buttons: each gives the button height and the style of its label.
 */
enum class ButtonStyle(val height: Dp) {
    SMALL(32.dp),
    MEDIUM(40.dp),
    LARGE(48.dp),
    XLARGE(56.dp);

    val textStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = when (this) {
            SMALL -> MaterialTheme.typography.subheadlineBold
            MEDIUM -> MaterialTheme.typography.paragraphBold
            // LARGE and XLARGE use the theme's stock h5 and h4 rather than the app's own
            // typography extensions.
            LARGE -> MaterialTheme.typography.h5
            XLARGE -> MaterialTheme.typography.h4
        }
}
