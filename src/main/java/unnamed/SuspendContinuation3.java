/*
 * Continuation for MyProfileRepository.fetchMyProfile. When resumed, invokeSuspend stores the
 * incoming result, sets the top bit of label while keeping the lower bits, and calls
 * fetchMyProfile again with this object so it can read result and label.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl2 {
    public int label;
    public MyProfileRepository source;
    public Object result;
    public final MyProfileRepository owner;

    public SuspendContinuation3(MyProfileRepository myProfileRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = myProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMyProfile(this);
    }
}
