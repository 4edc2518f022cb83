/*
 * Continuation for StateRunner.execute that stores the resumed value and sets the sign bit of
 * label. It then re-enters owner.execute with null as the first argument and itself as the
 * continuation.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl2 {
    public final StateRunner owner;
    public Object result;
    public int label;

    public StateContinuation(StateRunner stateRunner, Continuation2 completion) {
        super(completion);
        this.owner = stateRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
