/*
 * Handles one press gesture in a pointer scope. It waits for the first press and consumes it, and
 * may launch a press coroutine. It then waits for release and marks the shared gesture state
 * canceled or released before unlocking its mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    private val state: PressHandler,
    private val scope: CoroutineScope,
    private val context: PressGestureState,
    private val callback: Mapper?,
) {

    suspend operator fun invoke(repo: PointerScope) {
        val down = PointerEvents.awaitFirstPress(repo, 2)

        down.consume()

        // No press coroutine is started when the handler is the no-press sentinel.
        if (state !== TapDetection.noPressHandler) {
            val pressLambda = PressLambda(state, context, down, null)
            Coroutines.launch(scope, null, 0, pressLambda, 3)
        }

        val up = TapDetection.awaitRelease(repo)

        // No release means the press was canceled.
        if (up == null) {
            context.isCanceled = true
            context.mutex.unlock(null)
        } else {
            context.isReleased = true
            context.mutex.unlock(null)
            // The tap callback runs only on a real release, after the mutex is unlocked.
            callback?.invoke(PointerOffset(up.position))
        }
    }
}
