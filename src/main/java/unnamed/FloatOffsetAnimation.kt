/*
 * Moves the animatable's value by delta at once, snapping it rather than animating.
 */
package unnamed

class FloatOffsetAnimation(private val state: OffsetAnimationState, private val delta: Float) {
    suspend operator fun invoke() {
        val current = state.animatable.value.toFloat()
        state.animatable.snapTo(current + delta)
    }
}
