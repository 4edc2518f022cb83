/*
 * Animates the owner's animatable from its current value to that value plus
 * DurationUtils.toFloat(durationMillis).
 */
package unnamed

class AnimateFloatCoroutine(
    private val owner: AnimationState,
    private val durationMillis: Long
) {

    suspend fun animate() {
        owner.animatable.apply {
            animateTo(value + DurationUtils.toFloat(durationMillis))
        }
    }
}
