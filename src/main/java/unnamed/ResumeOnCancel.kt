/*
 * Job listener that cancels a child continuation when its job finishes, using the job's
 * cancellation cause. For a reusable continuation, it first tries to hand the cause to the
 * dispatched state. If it succeeds, the direct cancel is skipped.
 */
package unnamed

internal class ResumeOnCancel(val continuation: ChildCancellableContinuation<Unit>): JobListenerNode() {
    override fun invoke(cause: Throwable?) {
        val cancelCause = continuation.cancellationCause(job)
        // A reusable continuation hands the cancellation over to its dispatched state instead
        var postponed = false
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchingContinuation<*>
            // A failed compareAndSet means another thread changed the state, so the loop rereads
            // and retries.
            while (true) {
                val updater = DispatchingContinuation.stateUpdater
                val state = updater.get(dispatched)
                if (state == CLAIMED_STATE) {
                    if (updater.compareAndSet(dispatched, CLAIMED_STATE, cancelCause)) {
                        postponed = true
                        break
                    }
                } else if (state is Throwable) {
                    postponed = true
                    break
                } else if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        if (!postponed) {
            continuation.cancel(cancelCause)
            // Reusable continuations stay attached.
            if (!continuation.isReusable()) {
                continuation.detachChild()
            }
        }
    }
}
