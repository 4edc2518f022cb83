/*
 * Resume point for ChainedFlow.collect, with public slots for a pending source and flow.
 * invokeSuspend stores the result, sets label's top bit (0x80000000, equal to Integer.MIN_VALUE)
 * and re-enters collect with null and this continuation.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl2 {
    public final ChainedFlow owner;
    public int label;
    public IndexedValue pendingSource;
    public ChainedFlow pendingFlow;
    public Object result;

    public SuspendingContinuation3(ChainedFlow owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
