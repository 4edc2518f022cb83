/*
 * Holds the state for SuspendStep.invokeSuspend. Resuming stores the result and sets the sign bit
 * of label, then calls the owner again with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends vb1 {
    public Object result;
    public int label;
    public final SuspendStep owner;

    public SuspendContinuation(SuspendStep suspendStep, tb1 continuation) {
        super(continuation);
        this.owner = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
