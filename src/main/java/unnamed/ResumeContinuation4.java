/*
 * Continuation that resumes owner.resolveAll: it stores the resumed result, sets the sign bit of
 * label so the call can tell a resumption from a fresh call, and re-enters it with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ResumeMakeAlignApiKt$makeAlign$1 owner;

    public ResumeContinuation4(ResumeMakeAlignApiKt$makeAlign$1 resumeMakeAlignApiKt$makeAlign$1, Continuation2 continuation) {
        super(continuation);
        this.owner = resumeMakeAlignApiKt$makeAlign$1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAll(null, this);
    }
}
