/*
 * View model holding a repository and a session, with a state flow that starts as an empty email,
 * Initial validation and a false flag, exposed to observers through StateFlowWrapper.
 */
package unnamed;

public final class StatefulViewModel extends ViewModelBase {
    public final KeyRepository repository;
    public final SessionManager session;
    public final MutableStateFlow stateFlow;
    public final StateFlowWrapper liveState;

    public StatefulViewModel(KeyRepository repository, SessionManager session) {
        super();
        this.repository = repository;
        this.session = session;
        EmailState emptyState = new EmailState("", ValidationStatus.Initial, false);
        this.stateFlow = StateFactory2.create(emptyState);
        this.liveState = new StateFlowWrapper(stateFlow);
    }
}
