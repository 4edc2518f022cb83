/*
 * Returns a coroutine block that tweens the pulse animator to double its base size over the pulse
 * timing's duration.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun animatePulse(pulse: PulseState): suspend CoroutineScope.() -> Unit = {
    val animator = pulse.animator
    val target = pulse.baseSize * 2
    val spec = tweenSpec(pulse.timing.duration)
    animator.animateTo(target, spec)
}
