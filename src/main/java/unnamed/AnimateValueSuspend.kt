/*
 * Animates a float from initialValue to targetValue using the default spec and zero starting
 * velocity. Each frame goes to an AnimateToLambda built from the stored targets, state, boxes and
 * handle.
 */
package unnamed

class AnimateValueSuspend(
        val initialValue: Float,
        val targetValue: Float,
        private val onFinished: (() -> Unit)?,
        private val enabled: Boolean,
        private val firstTarget: ItemTarget,
        private val secondTarget: ItemTarget,
        private val state: ValueState,
        private val firstRef: MutableFloatBox,
        private val secondRef: MutableFloatBox,
        private val handle: CoroutineHandle
) {


    suspend fun run() {
        StringUtils.animatableOf(initialValue).animateTo(
                targetValue, AnimationDefaults.spec, 0f,
                AnimateToLambda(enabled, firstTarget, secondTarget, state, firstRef, secondRef, handle)
        )

        // Runs only after animateTo returns, so the callback follows the animation; a null
        // callback is skipped.
        onFinished?.invoke()
    }

}
