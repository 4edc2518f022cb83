/*
 * Casts the holder's animatable to Animatable2 and animates it to 0f using the given animation
 * specification.
 */
package unnamed

private class FloatAnimationCoroutine(
    private val state: AnimationHolder,
    private val callback: AnimationSpecification
) {
    suspend fun run() {
        val animatable = state.animatable as Animatable2
        animatable.animateTo(
            0f,
            callback
        )
    }
}
