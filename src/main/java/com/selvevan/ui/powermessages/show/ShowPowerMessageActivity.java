package com.selvevan.ui.powermessages.show;

import android.os.Bundle;

import unnamed.AvatarComponentsKt;
import unnamed.ComponentActivityKt;
import unnamed.Coroutines;
import unnamed.DependencyInitializer;
import unnamed.LazyDelegate;
import co.telsaren.core.security.ScreenLockActivity;
import unnamed.ShowContent;
import unnamed.ShowPowerMessageViewModel;
import unnamed.ViewModelInitializer;

public final class ShowPowerMessageActivity extends ScreenLockActivity {
    public static final int defaultCode = 0;
    public final LazyDelegate tracker = AvatarComponentsKt.lazy(1, new DependencyInitializer(this, null, 24));
    /**
     * Lazy, so the view model is created on first access, which getViewModel triggers.
     */
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, Coroutines.composableLambda(new ShowContent(this, 2), true, 1517371132));
    }

    /**
     * Casts the lazy value. This throws ClassCastException if the initializer yields a different
     * type.
     */
    public final ShowPowerMessageViewModel getViewModel() {
        return (ShowPowerMessageViewModel) this.viewModel.getValue();
    }
}
