/*
 * Animates a float from the initial value to the target value with the given starting velocity,
 * and passes each frame's change to the drag handle's dragBy as an increment.
 */
package unnamed

import androidx.compose.animation.core.Animatable

class AnimateFloatCoroutine2(
    private val initialValue: Float,
    private val targetValue: Float,
    private val initialVelocity: Float
) {
    suspend fun DragHandle.run() {
        var progress = initialValue
        val progressAnimatable = Animatable(progress)

        progressAnimatable.animateTo(targetValue, AnimationDefaults.floatSpec, initialVelocity) {
            this@run.dragBy(value - progress)
            progress = value
        }
    }
}
