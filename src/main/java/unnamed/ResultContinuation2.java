/*
 * Holds the suspended state of ComposedFocusModifier.releaseRequester. On resume, it stores the
 * result, sets the top bit of label, and calls releaseRequester again with itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl2 {

    public ItemTarget state;
    public Object result;
    public int label;

    public ResultContinuation2(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ComposedFocusModifier.releaseRequester(null, null, this);
    }
}
