/*
 * Suspension state for a call on a StateOwner. invokeSuspend stores the incoming result in value,
 * sets the top bit of state while keeping its lower bits (state 1 becomes 0x80000001), and
 * re-enters outer.resume with this object.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationImplBase {
    public StateOwner owner;
    public Object source;
    public int state;
    public final StateOwner outer;
    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.resume(null, this);
    }

    public OwnerContinuation2(StateOwner stateOwner, Continuation2 continuation2) {
        super(continuation2);
        this.outer = stateOwner;
    }
}
