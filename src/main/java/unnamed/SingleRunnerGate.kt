/*
 * Lets one owner hold the gate at a time, ranked by priority. Under a mutex, acquire refuses while
 * the current owner is active and has higher priority, or equal priority when not fair. Otherwise
 * it cancels and joins the previous owner before recording the new one.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleRunnerGate(
    val singleRunner: GuardedRunner,
    val fair: Boolean,
) {
    private val mutex = Mutex()
    private var owner: ErrorPayload? = null
    private var priority: Int = 0

    suspend fun release(owner: ErrorPayload) {
        mutex.withLock {
            // The identity check stops an owner that was already replaced from clearing its
            // successor.
            if (owner === this.owner) this.owner = null
        }
    }

    suspend fun acquire(newPriority: Int, owner: ErrorPayload): Boolean {
        mutex.withLock {
            this.owner.let { currentOwner ->
                // An active owner with higher priority, or equal priority when not fair, keeps running
                if (currentOwner != null && currentOwner.isActive()) {
                    // With a current priority of 2, a request at 1 fails, a request at 2 fails
                    // unless fair, and a request at 3 proceeds.
                    when {
                        this.priority > newPriority -> return false
                        this.priority == newPriority && !fair -> return false
                    }
                }
                currentOwner?.apply {
                    cancel(GuardedException(singleRunner))
                    // The join runs while the mutex is held, so other acquire and release calls
                    // wait until it returns.
                    join()
                }
            }
            this.owner = owner
            this.priority = newPriority
            return true
        }
    }
}
