/*
 * Resume point for SuspendingOwner.execute. invokeSuspend saves the result, sets label's top bit
 * while keeping its lower bits, and calls execute again with null and this continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl2 {
    public final SuspendingOwner owner;
    public int label;
    public Object result;

    public SuspendingCallContinuation(SuspendingOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
