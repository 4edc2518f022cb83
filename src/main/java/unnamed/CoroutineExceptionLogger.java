/*
 * Coroutine exception handler keyed by HandlerKey.INSTANCE; handleException only dereferences
 * errorReporter through getClass, leaving the throwable and context unused.
 */
package unnamed;

public final class CoroutineExceptionLogger extends ContextElementBase implements ExceptionHandler {

    public final RequestExecutor errorReporter;

    public CoroutineExceptionLogger(RequestExecutor errorReporter) {
        super(HandlerKey.INSTANCE);
        this.errorReporter = errorReporter;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.errorReporter.getClass();
    }
}
