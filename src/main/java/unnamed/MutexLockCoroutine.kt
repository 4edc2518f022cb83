package unnamed

/**
 * Coroutine block that runs an action under the mutation lock.
 *
 * @param lockSource Priority of the mutation.
 * @param lockState State of the lock coordinating mutation order.
 * @param action Action to run while holding the lock.
 * @param token Argument passed to [action].
 */
internal class MutexLockCoroutine(
    private val lockSource: MutationPriority,
    private val lockState: MutationQueue,
    private val action: suspend (Any?) -> Any?,
    private val token: Any?,
) {
    /**
     * Registers a mutation token, locks the mutex and runs the caller's action,
     * clearing the token and unlocking afterwards.
     */
    suspend fun invokeSuspend(scope: CoroutineScope2): Any? {
        // Throws if the coroutine context has no owner element.
        val owner = scope.coroutineContext[ContextKeys.owner]!! as ErrorPayload
        val pendingToken = MutationToken(lockSource, owner)
        // The token is registered before the lock is awaited, so it is visible while this call
        // waits.
        MutationQueue.enqueueMutation(lockState, pendingToken)
        val mutex = lockState.scope
        mutex.lock(null)
        // The inner finally clears the token before the outer one unlocks; both run even if the
        // action throws.
        return try {
            try {
                action(token)
            } finally {
                removePending(pendingToken)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    private fun removePending(pendingToken: MutationToken) {
        val pending = lockState.pending
        // Clears the slot only while it still holds this token; a token put there by another
        // caller is left alone.
        while (!pending.compareAndSet(pendingToken, null) && pending.get() === pendingToken) {
            // CAS failed but pending is still our token — retry
        }
    }
}
