/*
 * Continuation for ProfileSummaryLoader.loadRandomProfilePreview: invokeSuspend saves the incoming
 * result, sets label's sign bit while keeping its other bits, and re-enters that method with
 * itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ProfileSummaryLoader stateMachine;

    public SuspendingContinuation(ProfileSummaryLoader profileSummaryLoader, Continuation2 continuation) {
        super(continuation);
        this.stateMachine = profileSummaryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.loadRandomProfilePreview(this);
    }
}
