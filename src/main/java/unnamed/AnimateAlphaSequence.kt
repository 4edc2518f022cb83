package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * A sequence of animations that animate the alpha of a UI element.
 *
 * @constructor Create a new [AnimateAlphaSequence] with the given [Animatable]
 */
class AnimateAlphaSequence(
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    /**
     * Start the animation sequence.
     */
    suspend fun animate() {
        // Snapping to full opacity first makes every run fade from 1 to 0, even after an
        // interrupted fade.
        animatable.snapTo(1f)
        animatable.animateTo(0f, alphaAnimationSpec)
    }
}
