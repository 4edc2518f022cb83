/*
 * Wraps a CancellableTaskImpl so that the owner's state is written with the token around
 * resumption; the remaining methods pass their arguments to the delegate, and getContext reads the
 * delegate's context field directly. The two resume paths differ in timing: resume writes the
 * token before the delegate is resumed and never checks the outcome, while tryResume writes it
 * only after the delegate returns a non-null resume token.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Forwards calls to {@link #delegate}; resuming also stores {@link #token} as the state of
 * {@link #owner}.
 */
public final class ContinuationDelegate implements CancellableTask, ContinuationCompat {
    public final ContinuationOwner owner;
    public final CancellableTaskImpl delegate;
    /**
     * Object written into the owner's state through ContinuationOwner.stateUpdater whenever a
     * resume through this wrapper goes ahead.
     */
    public final Object token;

    public ContinuationDelegate(ContinuationOwner owner, CancellableTaskImpl delegate, Object token) {
        this.owner = owner;
        this.delegate = delegate;
        this.token = token;
    }

    // The given onCancellation is not used; a CancelHandler for the owner is passed instead.
    @Override
    public final ResumeToken tryResume(Object value, Mapper onCancellation) {
        // The value must be a UnitValue; any other type fails this cast with ClassCastException.
        UnitValue unit = (UnitValue) value;
        ContinuationOwner owner;
        CancelHandler handler = new CancelHandler(owner = this.owner, this, 1);
        ResumeToken state = delegate.tryResume(unit, handler);
        // When the delegate returns null, the owner's state is left untouched.
        if (state != null) {
            ContinuationOwner.stateUpdater.set(owner, token);
        }
        return state;
    }

    // The given onCancellation is not used; a CancelHandler for the owner is passed instead.
    @Override
    public final void resume(Object value, Mapper onCancellation) {
        // Whatever value is passed in, the delegate is always resumed with UnitValue.INSTANCE.
        UnitValue unit = UnitValue.INSTANCE;
        AtomicReferenceFieldUpdater stateUpdater = ContinuationOwner.stateUpdater;
        Object token = this.token;
        ContinuationOwner owner = this.owner;
        stateUpdater.set(owner, token);
        CancelHandler handler = new CancelHandler(owner, this, 0);
        this.delegate.resume(unit, handler);
    }

    @Override
    public final boolean isCompleted() {
        return delegate.isCompleted();
    }

    @Override
    public final void completeResume(Object token) {
        delegate.completeResume(token);
    }

    @Override
    public final boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public final void invokeOnSegmentCancellation(QueueSegment segment, int index) {
        delegate.invokeOnSegmentCancellation(segment, index);
    }

    @Override
    public final void resumeUndispatched(Dispatcher dispatcher) {
        delegate.resumeUndispatched(dispatcher);
    }

    @Override
    public final ExecutionContext getContext() {
        return delegate.context;
    }

    @Override
    public final void invokeOnCancellation(Mapper handler) {
        delegate.invokeOnCancellation(handler);
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return delegate.cancel(cause);
    }
}
