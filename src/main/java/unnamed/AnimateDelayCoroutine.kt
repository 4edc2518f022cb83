/*
 * Runs a float animation from the start pair toward the end value on the given animator, then
 * calls the optional finish callback.
 */
package unnamed

class AnimateDelayCoroutine(private val animator: SuspendingState, private val startX: Float, private val startY: Float, private val endValue: Float, private val onFinished: ValueProvider?){
    suspend fun run(){
        val threshold = AnimationDefaults.threshold
        runWithDefaultContext(animator, AnimateFloatCoroutine2(startX, startY, endValue))
        onFinished?.invoke()
    }
}
