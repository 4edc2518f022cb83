/*
 * Frame that holds state across suspension for a suspending acquire on a SingleRunnerGate. On
 * resumption, invokeSuspend stores the result, sets the sign bit of resultFlags and re-enters
 * owner.acquire with this frame.
 */
package unnamed;

public final class ProfileSuspendContinuation extends ContinuationImpl2 {
    public SingleRunnerGate tempOwner;
    public FlowSource tempFlow;
    public ErrorPayload tempSpec;
    public int label;
    public Object result;
    public int resultFlags;
    public final SingleRunnerGate owner;

    public ProfileSuspendContinuation(SingleRunnerGate owner, Continuation2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.acquire(0, null, this);
    }
}
