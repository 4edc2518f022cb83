/*
 * Waits 2.5 seconds, then clears the visible flag; cancellation during the delay leaves it set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HideAfterDelay(val visible: MutableFlag) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2500L)
        visible.value = false
    }
}
