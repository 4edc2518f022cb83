/*
 * Returns a coroutine block that, only when the overlay is not visible, runs an OverlayAnimation
 * task under the overlay's mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun showOverlayIfNeeded(overlay: OverlayState): suspend CoroutineScope.() -> Unit = {
    if (!overlay.visible.value) {
        runInScope(MutexTask(TaskPriority.Default, overlay.mutex, OverlayAnimation(overlay, 0.0f, null), null))
    }
}
