package com.selbevan.camera

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * The BoxScope receiver means this can only be called inside a Box.
 */
@Composable
internal fun BoxScope.renderPreviewContent() {
}
