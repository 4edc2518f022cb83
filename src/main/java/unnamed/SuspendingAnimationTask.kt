package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import java.util.concurrent.CancellationException

/**
 * A suspending task that animates the countdown state's animatable to its target value.
 *
 * @constructor Create a [SuspendingAnimationTask] instance.
 */
class SuspendingAnimationTask(
    private val countdownState: CountdownState,
    private val animationSpec: AnimationSpec<TimeDuration>
) {
    suspend fun runTask() {
        // an animation already in progress is only continued with a spring spec
        val specialAnimationSpec = if (countdownState.animatable.isRunning) {
            if (animationSpec is SpringSpec) animationSpec else DefaultAnimations.defaultSpec
        } else animationSpec

        // java.util.concurrent.CancellationException covers coroutine cancellation, so a cancelled
        // animation returns early and leaves isAnimating untouched.
        try {
            countdownState.animatable.animateTo(
                targetValue = TimeDuration(countdownState.durationMillis),
                animationSpec = specialAnimationSpec
            )
        } catch (_: CancellationException) {
            return
        }

        try {
            // Reached only after the animation has run to its target.
            countdownState.isAnimating.value = false
        } catch (_: CancellationException) {
        }
    }
}
