/*
 * Resumable state object for DataConverters.doCreateRequestSync that holds the last result and a
 * label between calls.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl2 {
    public Object result;
    public int label;

    public ContinuationState(final Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return DataConverters.doCreateRequestSync(null, this);
    }
}
