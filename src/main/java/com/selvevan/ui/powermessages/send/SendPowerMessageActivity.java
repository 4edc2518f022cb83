package com.selvevan.ui.powermessages.send;

import android.os.Bundle;

import unnamed.ActivityContent;
import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.BundleKt;
import unnamed.ComponentActivityKt;
import unnamed.Coroutines;
import unnamed.DependencyInitializer;
import unnamed.LazyDelegate;
import unnamed.LifecycleState;
import unnamed.SavedStateViewModel2;
import co.telsaren.core.security.ScreenLockActivity;
import unnamed.StateCollector;
import unnamed.StateFlow;
import unnamed.ViewModelInitializer;

public final class SendPowerMessageActivity extends ScreenLockActivity {
    public static final int defaultCode = 0;
    /**
     * Both dependencies are lazy, so neither is resolved until its first getValue.
     */
    public final LazyDelegate tracker = AvatarComponentsKt.lazy(1, new DependencyInitializer(this, null, 23));
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first. The tracking event that follows fires on every creation,
        // including recreations.
        super.onCreate(savedInstanceState);
        ((Analytics) this.tracker.getValue()).track(26);
        ComponentActivityKt.setContent(this, Coroutines.composableLambda(new ActivityContent(this, 2), true, 2069533937));
        StateFlow stateFlow = ((SavedStateViewModel2) this.viewModel.getValue()).errorStateFlow;
        LifecycleState state = LifecycleState.STARTED;
        // Collection is tied to the activity's lifecycle scope and given STARTED as its state. The
        // scope is cancelled when the activity is destroyed.
        Coroutines.launch$default(BundleKt.getLifecycleScope(this), null, 0, new StateCollector(this, state, stateFlow, null, this), 3);
    }
}
