package com.selvevan.zoe.ui.preferences;

import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.ActivityEmptyScreenBinding;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.DispatchLambda;
import unnamed.IntentFactory;
import unnamed.InstagramLambda;
import unnamed.InstagramViewModel;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.Observers;
import unnamed.SwipeRefreshCallbacks;
import unnamed.ViewModelInitializerFactory;

public final class InstagramActivity extends BaseActivity {
    public static final IntentFactory Companion = new IntentFactory(8, 0);
    public final LazyDelegate injectedService;
    public final LazyDelegate viewModel;

    public InstagramActivity() {
        // This screen uses the shared empty-screen layout rather than a layout of its own.
        super(R.layout.layout_empty_screen, 2);
        InstagramLambda serviceParameters = new InstagramLambda(this, 0);
        // The service is resolved lazily, with parameters supplied by this activity.
        injectedService = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, serviceParameters, 21));
        viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 0));
    }

    @Override
    public final void initViews() {
        // connectPage is observed for as long as this activity's lifecycle is active.
        Observers.observe(this, ((InstagramViewModel) this.viewModel.getValue()).connectPage, new DispatchLambda(this, 20));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (InstagramViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Binding and view model setup in the base class run before the refresh listener is
        // attached.
        super.onCreate(bundle);
        ((ActivityEmptyScreenBinding) getBinding()).setRefreshListener(new SwipeRefreshCallbacks(new InstagramLambda(this, 1), new InstagramLambda(this, 2)));
    }
}
