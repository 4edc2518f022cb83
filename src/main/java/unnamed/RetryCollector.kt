/*
 * Animates the owner's animatable to its target, then clears the animating flag. If an animation
 * is already running and the callback is not a SpringSpec, AnimationDefaults.fallbackSpec is used
 * instead. A cancellation in either step returns quietly.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class RetryCollector(private val owner: AnimatedOffsetState, private val callback: AnimationStrategy) {

    suspend fun run() {
        val transformed = if (owner.animatable.runningState.value) {
            callback as? SpringSpec ?: AnimationDefaults.fallbackSpec
        } else callback
        try {
            AnimatedValue.animateTo(owner.animatable, TimeDuration(owner.target), transformed, null)
        } catch (e: CancellationException) {
            return
        }
        try {
            owner.animating.value = false
        } catch (e : CancellationException) {
            return
        }
    }
}
