package com.selvevan.zoe.ui.preferences;

import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.ChangePasswordViewModel;
import unnamed.CompanionFactory;
import unnamed.DispatchLambda;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.Observers;
import unnamed.PasswordLambda;
import unnamed.PasswordView;
import unnamed.ViewModelInitializerFactory;

public final class PasswordActivity extends BaseActivity implements PasswordView {
    public static final CompanionFactory Companion = new CompanionFactory(10, 0);
    public final LazyDelegate injectedService;
    public final LazyDelegate analytics;
    public final LazyDelegate injectedHelper;
    public final LazyDelegate viewModel;

    public PasswordActivity() {
        super(R.layout.activity_password, 2);
        PasswordLambda serviceParameters = new PasswordLambda(this, 0);
        // The service is resolved lazily from Koin, with parameters built from this activity.
        this.injectedService = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, serviceParameters, 25));
        this.analytics = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 26));
        PasswordLambda helperParameters = new PasswordLambda(this, 1);
        // The helper is also resolved lazily and receives its own parameter set.
        this.injectedHelper = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, helperParameters, 27));
        // The view model is created on first getValue, usually through createViewModel in the base
        // class.
        this.viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 3));
    }

    @Override
    public final void initViews() {
        // passwordChanged is observed with this activity as lifecycle owner, so callbacks stop
        // after destruction.
        Observers.observe(this, ((ChangePasswordViewModel) this.viewModel.getValue()).passwordChanged, new DispatchLambda(this, 23));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (ChangePasswordViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((Analytics) this.analytics.getValue()).track(41);
    }
}
