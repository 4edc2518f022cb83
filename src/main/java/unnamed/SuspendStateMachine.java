/*
 * Continuation for a suspending SingleRunnerGate.release call that keeps the resume label and the
 * values saved across suspension.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public final SingleRunnerGate owner;
    public int label;
    public Object result;
    public SingleRunnerGate stage;
    public ErrorPayload flow;
    public ValueCollector collector;

    public SuspendStateMachine(SingleRunnerGate owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the resume point in the low bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.release(null, this);
    }
}
