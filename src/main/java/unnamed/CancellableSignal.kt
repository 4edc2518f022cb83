/*
 * Lets coroutines suspend until the modifier is first positioned. From then on, await returns
 * immediately.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CancellableSignal: OnGloballyPositionedModifier {
    private var cancelled = false
    private var continuation: Continuation<Unit>? = null

    suspend fun await() {
        if (cancelled) return
        // A newer waiter replaces the previous one, which is released afterwards
        val previous = continuation
        suspendCoroutine<Unit> {
            continuation = it
        }
        // Each resumed waiter releases the one it replaced, so a single positioning callback
        // unwinds the whole chain.
        previous?.resume(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!cancelled) {
            cancelled = true

            continuation?.resume(Unit)
            continuation = null
        }
    }
}
