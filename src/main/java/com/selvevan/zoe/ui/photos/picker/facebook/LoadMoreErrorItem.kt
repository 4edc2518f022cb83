package com.selvevan.zoe.ui.photos.picker.facebook

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * RowScope receiver means it can only be called inside a Row.
 */
@Composable
fun RowScope.renderRetryText() {
    Text(
            text = "Retry"
    )
}
