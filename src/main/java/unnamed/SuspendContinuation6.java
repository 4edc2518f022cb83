/*
 * Resume point for ProfileRepository.load: invokeSuspend stores the value it was resumed with,
 * sets the sign bit of stateFlags and calls load again with this continuation, so load can
 * continue from where it suspended.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl2 {
    public final ProfileRepository this$0;
    public int stateFlags = 0;
    public Object result;
    public Object resultValue;
    public ProfileRepository L$0;

    public SuspendContinuation6(ProfileRepository repository, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flags the continuation as resumed before re-entering the suspend function
        this.stateFlags = this.stateFlags | Integer.MIN_VALUE;
        return ProfileRepository.load(this.this$0, this);
    }
}
