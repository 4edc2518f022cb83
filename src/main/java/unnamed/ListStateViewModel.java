/*
 * Holds a list screen's state in an AtomicState, exposes it through a StateFlowWrapper, and
 * launches three coroutines in the view model scope for paging, power messages and list updates.
 * Every mutation reads the current ListState, builds a modified copy and retries compare-and-set
 * until no other writer has changed the state in between. Because of this, changes from the
 * launched coroutines and from UI calls never overwrite each other. The initial swipe setting
 * comes from the remote config flag android_swipe_to_dismiss_enabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListStateViewModel extends ViewModelBase {

    public final AtomicState state;
    public final StateFlowWrapper stateFlow;
    public final SubscriptionRepository userRepository;
    public final ProfileSummaryLoader eventTracker;
    public final PowerMessageRepository navigator;
    public final ProfileRepository profileRepository;
    public final FeatureFlagProvider resourceProvider;
    public final Config analyticsHelper;
    public final LogDispatcher settingsProvider;
    public final Analytics sessionManager;

    /**
     * pickerFactory is used only to read the remote swipe flag and is cast to
     * RemoteConfigRepository, so it must be that type at runtime.
     */
    public ListStateViewModel(
            DatePickerFactory pickerFactory,
            SubscriptionRepository userRepo,
            ProfileSummaryLoader provider,
            PowerMessageRepository queryRepo,
            ProfileRepository contextProvider,
            FeatureFlagProvider flagProvider,
            Config eventLogger,
            LogDispatcher logger,
            Analytics analytics) {

        super();
        this.userRepository = userRepo;
        this.eventTracker = provider;
        this.navigator = queryRepo;
        this.profileRepository = contextProvider;
        this.resourceProvider = flagProvider;
        this.analyticsHelper = eventLogger;
        this.settingsProvider = logger;
        this.sessionManager = analytics;

        boolean swipeEnabled = ContentRendererB.getRemoteValue(((RemoteConfigRepository) pickerFactory).remoteConfig,
                "android_swipe_to_dismiss_enabled").asBoolean();

        EmptyLists emptyList = EmptyLists.INSTANCE;
        // The initial state has empty lists, both insertion indexes at -1 (append) and the remote
        // swipe flag.
        ListDisplayType defaultType = new ListDisplayType(null, null, true, 0, true);
        ListState initialState = new ListState(emptyList, emptyList, emptyList, emptyList,
                defaultType, null, true, true, null, true, null, -1, -1, swipeEnabled);

        // The state is assigned before the coroutines below are launched, so they never see it
        // unset.
        AtomicState _state = StateFactory2.create(initialState);
        this.state = _state;
        this.stateFlow = new StateFlowWrapper(_state);

        Coroutines.launch(ScopeExtensions.getViewModelScope(this), null, 0, new PagingLoader(this, null), 3);
        Coroutines.launch(ScopeExtensions.getViewModelScope(this), null, 0, new PowerMessagesFetcher(this, null), 3);
        Coroutines.launch(ScopeExtensions.getViewModelScope(this), null, 0, new ListUpdatesObserver(this, null), 3);
    }

    /**
     * Drops every item whose id matches timeToken. The filter is recomputed from the latest state
     * on each retry, so items added concurrently are also checked; a state with no match is still
     * replaced by a copy.
     */
    public final void removeItem(long timeToken) {
        AtomicState _state;
        Object currentValue;
        ListState copy;
        List<EntityItem> currentList;
        // Retry until the state is swapped without a concurrent change.
        do {
            _state = this.state;
            currentValue = _state.getValue();
            copy = (ListState) currentValue;

            Iterable iterable = (Iterable) copy.items;
            Collection filtered = new ArrayList();
            for (Object elem : iterable) {
                if (!UserId.equalsLong(((EntityItem) elem).id, timeToken)) {
                    filtered.add(elem);
                }
            }
            currentList = (List) filtered;
        } while (!_state.compareAndSet(currentValue, ListState.copy(copy, null, null, null, currentList, null, null,
                false, null, false, null, 0, 0, 16375)));
    }

    /**
     * Inserts the entry into entities and its mapped EntryModel into displayables, each at its
     * stored index or at the end when that index is -1. For example, with entityIndex 2 the entry
     * becomes the third element. An index larger than the list size makes ArrayList.add throw.
     */
    public final void addItem(ListEntry item) {
        AtomicState _state;
        Object currentValue;
        ListState copy;
        ArrayList entitiesList;
        ArrayList displayableList;
        do {
            _state = this.state;
            currentValue = _state.getValue();
            copy = (ListState) currentValue;
            entitiesList = CollectionUtils.toMutableList((Collection) copy.entities);
            displayableList = CollectionUtils.toMutableList((Collection) copy.displayables);

            // Mapping happens inside the loop, so each retry maps the entry again.
            EntryModel entity = ComposableHelpersKt.mapToEntity(item);

            // An index of -1 means the item goes to the end of the list.
            if (copy.entityIndex != -1) {
                entitiesList.add(copy.entityIndex, item);
            } else {
                entitiesList.add(item);
            }

            if (copy.displayableIndex != -1) {
                displayableList.add(copy.displayableIndex, entity);
            } else {
                displayableList.add(entity);
            }
        } while (!_state.compareAndSet(currentValue, ListState.copy(copy, entitiesList, null, displayableList, null, null,
                null, false, null, false, null, -1, -1, 9210)));
    }

    /**
     * Changes only the swipe flag, retrying until the swap succeeds.
     */
    public final void setSwipeEnabled(boolean enabled) {
        AtomicState _state;
        Object previous;
        do {
            _state = this.state;
            previous = _state.getValue();
        } while (!_state.compareAndSet(previous, ListState.copy((ListState) previous, null, null, null,
                null, null, null, false, null, enabled, null, 0, 0, 15871)));
    }
}
