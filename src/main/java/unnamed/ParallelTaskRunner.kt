/*
 * Collects one task from the shared array into an owner tied to the result channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelTaskRunner(
    private val tasks: Array<EventChannel<Message>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val onDone: ResultChannel
) {
    suspend operator fun invoke() {
        try {
            tasks[index].collect(SuspendingOwner(index, 2, onDone))
        } finally {
            // Whichever runner finishes last, normally or by throwing, brings the count to zero
            // and closes the channel.
            if (remaining.decrementAndGet() == 0) {
                onDone.close(null)
            }
        }
    }
}
