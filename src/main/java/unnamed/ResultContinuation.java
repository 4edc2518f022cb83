/*
 * Stores the state of a suspended FlowOps.collect call; resuming saves the result, sets the
 * label's top bit and calls collect again with this continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl2 {
    public EmissionCollector L$0;
    public CollectionSource L$1;
    public Object result;
    public int label;

    public ResultContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowOps.collect(null, this);
    }
}
