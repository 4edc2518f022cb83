/*
 * Zero-argument action that clears the loading flag and then launches a LoadAndShowJob in the
 * given scope. The job gets the repository, the email and password, the error state and the
 * completion view model.
 */
package unnamed;

public final class ResetAndSubmitAction extends LambdaBase implements Func0 {
    public final LaunchScope scope;
    public final FeedCollector loadingState;
    public final AccountRepository repository;
    public final String email;
    public final String password;
    public final StateValueHolder errorState;
    public final ListStateViewModel onComplete;

    public ResetAndSubmitAction(LaunchScope scope, FeedCollector loadingState, AccountRepository repository, String email, String password, FeedCollector errorState, ListStateViewModel onComplete) {
        super(0);
        this.scope = scope;
        this.loadingState = loadingState;
        this.repository = repository;
        this.email = email;
        this.password = password;
        this.errorState = errorState;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // The flag is set to false before the launch call, so it is already cleared when invoke
        // returns.
        this.loadingState.setValue(Boolean.FALSE);
        LoadAndShowJob job = new LoadAndShowJob(this.repository, this.email, this.password, this.errorState, this.onComplete, null);
        // invoke does not wait for the job and returns the unit value right after launching it.
        Coroutines.launch(this.scope, null, 0, job, 3);
        return UnitValue.INSTANCE;
    }
}
