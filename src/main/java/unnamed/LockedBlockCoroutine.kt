/*
 * Runs the block in a fresh coroutineScope while holding the mutex, and unlocks in finally, so the
 * lock is released even if the block throws or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

private class LockedBlockCoroutine(
    private val lock: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        lock.lock()
        try {
            coroutineScope { block() }
        } finally {
            lock.unlock()
        }
    }
}
