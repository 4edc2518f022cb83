/*
 * Fixed defaults for a circular, white shutter button that is 92 dp wide with an 8 dp white
 * border.
 */
package com.selbevan.camera

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ShutterButtonDefaults {
    val size = 92.dp
    val shape: RoundedCornerShape = CircleShape
    val contentColor = Color.White
    val borderStrokeWidth = 8.dp
    val borderStrokeColor = Color.White
}
