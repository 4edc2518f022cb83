/*
 * Scrolls timer back to offset zero by passing the negative current offset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedRetry2(val timer: ScrollableOffset) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scrollByOffset(timer, 0 - timer.offset())
    }
}
