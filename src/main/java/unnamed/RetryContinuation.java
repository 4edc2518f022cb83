/*
 * Resumption state for SuspendStep.execute. It stores the resumed value and a label, then
 * re-enters execute with itself so that execute can continue from its saved step.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {

    public final SuspendStep owner;

    public Object result;
    public int label;

    public RetryContinuation(SuspendStep suspendStep, Continuation continuation) {
        super(continuation);
        this.owner = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the low bits, which record the step, unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
