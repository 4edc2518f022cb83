/*
 * Holds the size, shape, fill colour and border stroke that ShutterButton reads, each defaulting
 * to ShutterButtonDefaults, so callers override only the fields they need.
 */
package com.selbevan.camera

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Immutable
data class ShutterButtonState(
    val size: Dp = ShutterButtonDefaults.size,
    val shape: Shape = ShutterButtonDefaults.shape,
    val contentColor: Color = ShutterButtonDefaults.contentColor,
    val borderStrokeWidth: Dp = ShutterButtonDefaults.borderStrokeWidth,
    val borderStrokeColor: Color = ShutterButtonDefaults.borderStrokeColor,
)
