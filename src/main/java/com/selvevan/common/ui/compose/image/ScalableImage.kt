/*
 * Shows an Image whose scale animates from a zoom factor to 1f, with settings held in a
 * ScalableImageConfig from rememberScalableImageConfig. ScalableImage reads the config each
 * composition and calls its onAnimationDone when leaving composition.
 */
package com.selvevan.common.ui.compose.image

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import com.selvevan.common.ui.compose.extentions.thenIf

@Composable
fun ScalableImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    config: ScalableImageConfig = rememberScalableImageConfig(),
    scale: ContentScale = ContentScale.Crop
) {

    // Starts false, so the first target, and the starting value, is config.scale: 1.25x with
    // defaults.
    val visible = remember { mutableStateOf(false) }
    val scaleAnimation by animateFloatAsState(
        label = "Photo scale animation",
        targetValue = if (visible.value) 1f else config.scale,
        animationSpec = tween(
            durationMillis = config.duration,
            easing = LinearOutSlowInEasing
        )
    )

    // Re-runs on each change of config.animate: true shrinks the image to 1f over config.duration
    // ms, false grows it back.
    LaunchedEffect(config.animate) {
        visible.value = config.animate
    }

    DisposableEffect(Unit) {
        // Runs on leaving composition, not when the tween ends.
        onDispose {
            config.onAnimationDone()
        }
    }

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.thenIf(config.enabled) {
            this.scale(scaleAnimation)
        },
        contentScale = scale,
    )
}

@Composable
fun rememberScalableImageConfig(
    animate: Boolean = false,
    onAnimationDone: () -> Unit = {},
    scale: Float = 1.25f,
    duration: Int = 2500,
    enabled: Boolean = duration > 0,
): ScalableImageConfig {
    // onAnimationDone is not a key, so a new lambda alone keeps the old config; duration 0 sets
    // enabled false by default.
    return remember(animate, scale, duration, enabled) {
        ScalableImageConfig(
            animate = animate,
            onAnimationDone = onAnimationDone,
            scale = scale,
            duration = duration,
            enabled = enabled
        )
    }
}
