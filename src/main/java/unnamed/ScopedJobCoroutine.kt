/*
 * Runs the function as a mutation bound to the caller's Job. It holds the mutex scope's lock for
 * the whole call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun <R> kotlinx.coroutines.CoroutineScope.scopedJobCoroutine(
    operation: MutationPriority,
    context0: MutationMutex,
    function: suspend () -> R
): R  {
    // This throws when the context has no Job.
    val key = coroutineContext[Job]!!
    val state = Mutation(operation, key)
    MutationMutex.enqueueMutation(context0, state)
    val scope = context0.scope
    scope.lock(null)
    try {
        try {
            return function()
        } finally {
            // Clear the current mutation only if it is still ours
            val sink = context0.pending
            // Retries the compare-and-set while the slot still holds this mutation.
            while (!sink.compareAndSet(state, null) && sink.get() == state) { }
        }
    } finally {
        // Unlocking happens after clearing, even when the function throws.
        scope.unlock(null)
    }
}
