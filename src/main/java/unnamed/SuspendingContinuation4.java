/*
 * Continuation for owner.resolveAll that also keeps the resolver, current step, index and count
 * across suspension. On resumption it stores the result, sets the sign bit of label to mark a
 * resume, and calls back in with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationImpl2
{
    public Object result;
    public int label;
    public ResumeMakeSequentialGroupApiKt$makeSequentialGroup$1 savedResolver;
    public SequentialGroupStep savedStep;
    public int savedIndex;
    public int savedCount;
    public final ResumeMakeSequentialGroupApiKt$makeSequentialGroup$1 owner;
    
    public SuspendingContinuation4(final ResumeMakeSequentialGroupApiKt$makeSequentialGroup$1 owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAll(null, this);
    }
}
