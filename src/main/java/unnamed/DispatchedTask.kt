package unnamed

import java.util.concurrent.CancellationException

abstract class DispatchedTask<in T>(
    @JvmField var mode: Int
) : SchedulerTask(0, TaskContexts.NON_BLOCKING) {

    /**
     * Called when the continuation's job is found cancelled before it is resumed.
     */
    abstract fun cancelCompleted(state: Any?, cause: CancellationException)

    abstract fun takeState(): Any?

    abstract fun continuation(): Continuation2

    // retrieves exception from state (CompletedExceptionally)
    open fun takeException(state: Any?): Throwable? = (state as? CompletedWithError)?.cause

    /**
     * Unchecked: a state of the wrong type is not caught here, only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * Resumes the continuation once, with the cancellation cause, the stored exception or the
     * result. Any throw goes to handleFatal instead of escaping.
     */
    public final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = continuation() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.getContext()
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = takeException(state)
                // modes 1 and 2 are the cancellable dispatch modes
                val job = if (exception == null && (mode == 1 || mode == 2)) {
                    context[ErrorPayload.KEY] as TaskHandle?
                } else null
                if (job != null && !job.isActive()) {
                    // cancellation handling is required but job has been cancelled
                    val cause = job.getCancellationException()
                    // The subclass sees the taken state before the continuation resumes with the
                    // cause.
                    cancelCompleted(state, cause)
                    continuation.resumeWith(Coroutines.createFailure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Coroutines.createFailure(exception))
                    } else {
                        continuation.resumeWith(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            // catches failures of the task, the continuation and the thread context handling
            fatalException = e
        } finally {
            // Unit marks a finally block that completed normally.
            var result: Any? = Unit
            try {
                // fails only when the task context is missing
                taskContext.javaClass
            } catch (e: Throwable) {
                result = Coroutines.createFailure(e)
            }
            handleFatal(fatalException, ResultSupport.exceptionOrNull(result))
        }
    }

    /**
     * Returns without reporting when both are null. When both are set, the finally failure is
     * added as suppressed, so one error carries both.
     */
    fun handleFatal(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) {
            return
        }
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val failure = FatalCoroutineError("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        // Reported through the continuation's context, not thrown from here.
        AppUtilsKt.handleException(continuation().getContext(), failure)
    }
}
