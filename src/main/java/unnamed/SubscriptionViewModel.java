/*
 * Holds subscription UI state in a mutable holder, seeded with an empty list and exposed through a
 * StateFlowWrapper. Loading starts in the view model's own scope as soon as it is constructed.
 */
package unnamed;

public final class SubscriptionViewModel extends ViewModelBase {
    public final SubscriptionRepository repository;
    public final MutableStateHolder state;
    public final StateFlowWrapper stateFlow;

    public SubscriptionViewModel(SubscriptionRepository subscriptionRepository) {
        this.repository = subscriptionRepository;
        MutableStateHolder initialState = StateFactory2.createMutable(new SubscriptionUiState(EmptyLists.EMPTY));
        this.state = initialState;
        this.stateFlow = new StateFlowWrapper(initialState);
        Coroutines.launch(ScopeExtensions.scopeOf(this), null, 0, new LoadJob(this, null), 3);
    }
}
