/*
 * Continuation for ProfileVerificationViewModel.sendPhoto. On resume it stores the result, marks
 * label, and re-enters sendPhoto with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl2 {
    public int label;
    public ProfileVerificationViewModel viewModelRef;
    public Object result;
    public final ProfileVerificationViewModel owner;

    public SuspendContinuation5(ProfileVerificationViewModel obj, Continuation2 continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the existing step bits in label and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        return ProfileVerificationViewModel.sendPhoto(this.owner, this);
    }
}
