/*
 * Continuation for one suspend step of owner. On resume it stores the result, sets the top bit of
 * label, and re-enters owner.invokeSuspend with itself.
 */
package unnamed;

public final class NullableValueContinuation extends ContinuationImpl2 {

    public Object result;
    public int label;

    public final SuspendStep owner;

    public NullableValueContinuation(SuspendStep owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
