/*
 * Holds scaling and animation settings that BlurHashImage passes on to ScalableImage.
 */
package com.selvevan.common.ui.compose.image

data class ScalableImageConfig(
    val animate: Boolean,
    val onAnimationDone: () -> Unit,
    val scale: Float,
    val duration: Int,
    val enabled: Boolean,
)
