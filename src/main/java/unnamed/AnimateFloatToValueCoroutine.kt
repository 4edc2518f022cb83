/*
 * Animates the float over 1500 ms with standard easing, then stores the target in the output state
 * once animateTo has returned.
 */
package unnamed

class AnimateFloatToValueCoroutine(
    private val animatable: Animator,
    private val targetValue: Float,
    private val output: ValueState
) {
    suspend operator fun invoke() {
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = AnimationSpecs.tween(
                durationMillis = 1500,
                easing = Easings.standard,
            ),
        )
        output.setValue(targetValue)
    }
}
