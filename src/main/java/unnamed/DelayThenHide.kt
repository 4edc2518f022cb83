/*
 * Snaps the countdown animation to its target value, then marks the countdown hidden.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayThenHide(private val countdown: CountdownState) {
    suspend fun CoroutineScope.hideAfterDelay() {
        countdown.animatable.snapTo(TimeDuration(countdown.targetValue))
        countdown.visible.setValue(false)
    }
}
