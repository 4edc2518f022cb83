/*
 * Animates to negative twice the distance over the state's duration; for example, distance 50
 * targets -100.
 */
package unnamed

private class OffsetAnimator(
    private val state: AnimationState
) {

    suspend fun run() {
        val targetValue = -(state.distance * 2)
        val animationSpec = tween(state.animation.durationMillis)
        state.animatable.animateTo(targetValue, animationSpec)
    }
}
