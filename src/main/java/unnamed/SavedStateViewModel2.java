/*
 * View model exposing a chat input state and a nullable error state, each as a mutable state flow.
 * At construction it starts a coroutine in its view-model scope, given the saved state handle and
 * this view model.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SavedStateViewModel2 extends ViewModelBase {
    public final Analytics analytics;
    public final MutableStateFlow errorState;
    public final MutableStateFlow errorStateFlow;
    public final MutableStateFlow mutableState;
    public final ApiService repository;
    public final FeatureFlagProvider session;
    public final MutableStateFlow state;

    public SavedStateViewModel2(SavedStateHandle savedStateHandle, ApiService apiService, FeatureFlagProvider featureFlagProvider, Analytics analytics2) {
        this.repository = apiService;
        this.session = featureFlagProvider;
        this.analytics = analytics2;
        MutableStateFlow inputState = StateFactory2.stateOf(new ChatInputState("", 0L, null, null, 57));
        this.mutableState = inputState;
        // state and mutableState are the same flow object, as are errorStateFlow and errorState,
        // so a write through either name is seen through both.
        this.state = inputState;
        this.errorState = StateFactory2.stateOf(null);
        this.errorStateFlow = this.errorState;
        // Runs with default start and no extra context, bound to the view model's scope.
        BuildersKt.launch(ScopeExtensions.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavedStateLaunch(savedStateHandle, this, null));
    }
}
