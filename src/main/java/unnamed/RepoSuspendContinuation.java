/*
 * Frame that holds state across suspension for GridScrollState.scroll. On resumption,
 * invokeSuspend stores the result, sets the sign bit of label and re-enters scroll with this
 * frame.
 */
package unnamed;

public final class RepoSuspendContinuation extends ContinuationImpl2 {
    public GridScrollState tempOwner;
    public sy4 tempSource;
    public p63 tempValue;
    public Object result;
    public int label;
    public final GridScrollState owner;

    public RepoSuspendContinuation(GridScrollState owner, Continuation2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.scroll(null, null, this);
    }
}
