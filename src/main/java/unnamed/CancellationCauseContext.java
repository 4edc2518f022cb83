/*
 * Wraps another ExecutionContext and keeps a Throwable cause beside it. fold, minusKey, plus and
 * get all pass straight to the delegate, so the wrapper adds no context elements of its own.
 */
package unnamed;

public final class CancellationCauseContext implements ExecutionContext {
    public final Throwable cause;
    public final ExecutionContext delegate;

    public CancellationCauseContext(ExecutionContext executionContext, Throwable th) {
        this.cause = th;
        this.delegate = executionContext;
    }

    @Override
    public final Object fold(Object obj, BiOperation operation) {
        return this.delegate.fold(obj, operation);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey contextKey) {
        return this.delegate.minusKey(contextKey);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext executionContext) {
        // The result comes from the delegate alone, so neither this wrapper nor its cause survives
        // into the combined context.
        return this.delegate.plus(executionContext);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return this.delegate.get(contextKey);
    }
}
