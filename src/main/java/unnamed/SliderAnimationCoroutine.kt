/*
 * Animates the slider from its current value to startValue. The target and an animating flag are
 * published while it runs and cleared afterwards.
 */
package unnamed

class SliderAnimationCoroutine(
    private val state: lp7,
    private val startValue: Float,
    private val callback: MotionSpec
) {
    suspend fun run(scope: CoroutineScope3) {
        val current = FloatHolder()
        // Seeded from the state's current value; ValueUpdateBlock receives this holder together
        // with the scope.
        current.value = (state.currentValue.value as Number).toFloat()
        val target = startValue
        state.targetValue.value = target
        state.isAnimating.value = true
        try {
            val animatable = gb5.a(current.value)
            Animatable2.animateTo(animatable, target, callback, ValueUpdateBlock(scope, current, 1))
        } finally {
            state.targetValue.value = null
            state.isAnimating.value = false
        }
    }
}
