/*
 * Continuation that resumes LocationPermissionFragment.launchReviewFlow2 for one fragment. Between
 * suspensions it holds the result, the label, and the saved job and mutex.
 */
package unnamed;

public final class SuspendAction extends ContinuationImpl2 {
    public LocationPermissionFragment job;
    public Mutex mutex;
    public Object result;
    public int label;
    public final LocationPermissionFragment value;

    public SuspendAction(LocationPermissionFragment viewState2, Continuation2 completion) {
        super(completion);
        this.value = viewState2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so launchReviewFlow2 continues
        // from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return LocationPermissionFragment.launchReviewFlow2(this.value, this);
    }
}
