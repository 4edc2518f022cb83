/*
 * Runs the pulse frame animation once. It goes from the minimum value to the duration, or from the
 * duration back to the minimum when reverse is set.
 */
package unnamed

class PulseAnimation(
    val reverse: Boolean,
    val animation: PulseSource,
    val duration: Long
) {
    suspend fun run() {
        if (!reverse) {
            animation.frameAnimator.animateFrames(
                PulseConstants.minValue,
                duration
            )
        } else {
            animation.frameAnimator.animateFrames(
                duration,
                PulseConstants.minValue
            )
        }
    }
}
