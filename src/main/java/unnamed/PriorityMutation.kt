/*
 * Runs a suspending block as a prioritized mutation. The caller's entry is published in the
 * holder's shared atomic reference, lower-priority callers are rejected with
 * CancellationException, and the block runs under the holder's lock.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class PriorityMutation<T>(
    private val priority: Int,
    private val holder: PriorityHolder,
    private val block: suspend () -> T
) {

    suspend fun run(scope: CoroutineScope): T {
        // The non-null assertion throws if the scope's context has no ErrorPayload element.
        val dispatchSettings = scope.coroutineContext[ErrorPayload.Key]!!
        val newMutationEntry = PriorityEntry(priority, dispatchSettings)

        // Replace the running entry unless it has a higher priority; the replaced one is cancelled.
        val currentEntryRef = holder.activeMutation
        // Retries when another mutation swaps the entry between get and compareAndSet. With a
        // current priority of 2, a new priority of 1 throws, while a new priority of 2 replaces
        // it.
        while (true) {
            val currentEntry = currentEntryRef.get()
            if (currentEntry != null &&
                ScaleMode.compare(
                    newMutationEntry.priority,
                    currentEntry.priority
                ) < 0
            ) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentEntryRef.compareAndSet(
                    currentEntry,
                    newMutationEntry
                )
            ) {
                currentEntry?.value?.dispose(null)
                break
            }
        }

        val lock: MutationStage = holder.mutex
        // The lock is taken only after the entry is installed.
        lock.enter(null)

        return try {
            block()
        } finally {
            // Clear the entry only if no other mutation has replaced it meanwhile.
            currentEntryRef.compareAndSet(newMutationEntry, null)
            // Runs in finally, so the lock is released even when the block throws.
            lock.exit(null)
        }
    }
}
