/*
 * Continuation that resumes awaitLocationWithTimeout on its LocationProvider, carrying the
 * suspended state and the result it is resumed with.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl2 {
    public Object result;
    public ScrollState state;
    public int label;
    public final LocationProvider owner;

    public SuspendContinuation4(LocationProvider locationProvider, Continuation2 continuation) {
        super(continuation);
        this.owner = locationProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit of label is set before this continuation is passed back into
        // awaitLocationWithTimeout.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitLocationWithTimeout(this);
    }
}
