/*
 * Continuation that lets StateMachine.advance suspend and resume. When resumed, it stores the
 * result, sets label's top bit and calls advance again with itself, so the state machine continues
 * from the saved label.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {
    /**
     * Updated by advance as it moves through its states. Resumption ORs in Integer.MIN_VALUE
     * without clearing the lower bits.
     */
    public int label;
    public Object result;
    public final StateMachine owner;
    /**
     * Slot that advance can use to keep a state machine reference across a suspension.
     */
    public StateMachine stateHolder;

    public StateMachineContinuation(StateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.advance(this.owner, this);
    }
}
