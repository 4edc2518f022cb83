/*
 * Deferred job whose completeExceptionally wraps the throwable in a CompletionState and returns
 * makeCompleting's result.
 */
package unnamed;

public final class FailableDeferred extends JobSupport implements Deferred {
    public FailableDeferred(ErrorPayload payload) {
        super(true);
        initParentJob(payload);
    }

    public final boolean completeExceptionally(Throwable e) {
        return makeCompleting(new CompletionState(false, e));
    }
}
