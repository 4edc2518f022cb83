/*
 * Continuation for ProcessingUtil.process that stores the resumed value and sets the sign bit of
 * label. It then re-enters process with null for both leading arguments and itself as the
 * continuation.
 */
package unnamed;

public final class ProcessingContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public StateHolder target;
    public DensityContinuation scope;

    public ProcessingContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProcessingUtil.process(null, null, this);
    }
}
