/*
 * Animates the holder's animator back to 0 over 150 ms with standard easing.
 */
package unnamed

class AnimatedFloatCoroutine(private val repository: AnimationHolder) {
    suspend operator fun invoke() {
        repository.animator.animateTo(
            targetValue = 0.0f,
            animationSpec = AnimationSpecs.tween(durationMillis = 150, easing = Easings.standard),
        )
    }
}
