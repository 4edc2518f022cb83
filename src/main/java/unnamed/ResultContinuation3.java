/*
 * Continuation frame for TextRangeUtils.animate: resuming stores the result, sets the top bit of
 * stateBits and calls animate again with this frame.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationImpl2 {
    public AnimationTarget target;
    public Object result;
    public int stateBits;

    public ResultContinuation3(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return TextRangeUtils.animate(null, 0.0f, null, this);
    }
}
