/*
 * Continuation for PagedRunner.execute that holds the resumed result, a label and saved locals. On
 * resume it stores the value, sets the sign bit of label, and re-enters owner.execute with null as
 * the first argument and itself as the continuation.
 */
package unnamed;

public final class PagedContinuation extends ContinuationImpl2 {
    public PagedRunner state;
    public final PagedRunner owner;
    public Object result;
    public int label;
    public ScrollState scrollState;

    public PagedContinuation(PagedRunner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
