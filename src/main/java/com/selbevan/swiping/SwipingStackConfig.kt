/*
 * Bundles immutable swipe stack settings with defaults; @Stable and data-class equality let
 * Compose skip recomposition when an equal config is passed.
 */
package com.selbevan.swiping

import androidx.annotation.FloatRange
import androidx.compose.runtime.Stable

@Stable
data class SwipingStackConfig(
    val swipeDuration: Int = 500,
    @FloatRange(from = 0.0, to = 1.0)
    val swipeThreshold: Float = .3f,
    val visibleCount: Int = 3,
    val maxDegree: Float = 20f,
    val rotateRatio: Int = 60,
    val ctaPosition: CtaPosition = CtaPosition.Docked
)
