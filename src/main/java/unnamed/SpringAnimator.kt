/*
 * Drives a spring animation frame by frame until its velocity settles, scaling by the context's
 * DurationScale, which defaults to 1.0.
 */
package unnamed

class SpringAnimator {
    var lastFrameTimeNanos: Long = Long.MIN_VALUE
    var value: FloatVector = ZERO_VALUE
    var running = false
    var velocity = 0.0f

    suspend fun animate(step: FrameHandler, onFrame: FrameCallback) {
        if (!running) {
            // When the coroutine context carries no DurationScale, the scale falls back to 1.0.
            val durationScale = kotlin.coroutines.coroutineContext[ScaleKeys.DURATION_SCALE] as DurationScale?
            val scale = durationScale?.scaleFactor() ?: 1.0f
            running = true
            try {
                while (true) {
                    // Velocities under 0.01 in magnitude count as settled, and the frame loop
                    // stops.
                    if (Math.abs(velocity) < 0.01f) {
                        break
                    }
                    FrameClocks.withFrameNanos(SpringFrameStep(this, scale, step))
                    onFrame.invoke()
                    // A scale of 0 allows only one stepped frame before the loop ends.
                    if (scale == 0.0f) break
                }
                if (Math.abs(velocity) == 0.0f) {
                    return
                }
                // Runs one more frame whenever the velocity is not exactly zero after the loop.
                FrameClocks.withFrameNanos(AnimationLambda(7, this, step))
                onFrame.invoke()
            } finally {
                // Runs on every exit, including the early return and exceptions, so the next
                // animate call starts from a clean state.
                lastFrameTimeNanos = Long.MIN_VALUE
                value = ZERO_VALUE
                running = false
            }
        } else {
            // Calling animate while an animation is already running throws instead of starting a
            // second one.
            throw IllegalStateException("Check failed.")
        }
    }

    companion object {
        val ZERO_VALUE: FloatVector = FloatVector(0.0f)

        val DEFAULT_SPRING: VectorizedSpring = AnimationSpecs.spring(0f, 0f, null, 7).vectorize(FloatConverter.INSTANCE)
    }
}
