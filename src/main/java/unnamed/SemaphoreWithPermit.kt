/*
 * Limits concurrent decode loads with a shared semaphore: load waits for a permit and runs the
 * task interruptibly, so cancellation interrupts its thread.
 */
package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

internal class SemaphoreWithPermit(
    private val task: DecodeTask,
    private val context: LoadContext,
    private val semaphore: Semaphore,
    private val permits: Int
) : Loader {
    override suspend fun load(): DecodeResult {
        semaphore.acquire()
        try {
            return runInterruptible {
                task.load()
            }
        } finally {
            // Released in finally so the permit comes back even when the task throws or is
            // cancelled.
            semaphore.release()
        }
    }
}
