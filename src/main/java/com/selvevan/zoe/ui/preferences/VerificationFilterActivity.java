package com.selvevan.zoe.ui.preferences;

import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.Analytics;
import unnamed.ActivityVerificationFilterBinding;
import unnamed.ActivityVerificationFilterBindingImpl;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.DispatchLambda;
import unnamed.KoinLazyInject;
import unnamed.LazyDelegate;
import unnamed.LiveDataObservers;
import unnamed.ScreenActions;
import unnamed.SwitchingCallable;
import unnamed.VerificationFilterEvents;
import unnamed.VerificationFilterViewModel;
import unnamed.ViewModelInitializerFactory;

/**
 * Screen for the verification filter. Screen actions are set on the data binding, and the view
 * model's events are observed.
 */
public final class VerificationFilterActivity extends BaseActivity {
    public static final int initialFlags = 0;
    public final LazyDelegate eventLogger = AvatarComponentsKt.lazy(1, new KoinLazyInject(this, null, 7));
    public final LazyDelegate filterViewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 7));

    public VerificationFilterActivity() {
        super(R.layout.activity_verification_filter, 2);
    }

    @Override
    public void initViews() {
        LiveDataObservers.observe(this, ((VerificationFilterViewModel) this.filterViewModel.getValue()).events, new DispatchLambda(this, 26));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityVerificationFilterBinding binding = (ActivityVerificationFilterBinding) getBinding();
        // The actions are written straight to the binding field, so the same steps a generated
        // setter performs are repeated by hand.
        ScreenActions actions = new ScreenActions(1, new SwitchingCallable(this, 21));
        // Sets the binding's actions variable and schedules a rebind.
        ActivityVerificationFilterBindingImpl bindingImpl = (ActivityVerificationFilterBindingImpl) binding;
        bindingImpl.actions = actions;
        // The binding guards its dirty flags with its own lock. The bit is set under that lock
        // before requestRebind so the pending rebind sees it.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(5);
        bindingImpl.requestRebind();
        // A saved state means the activity is being recreated, so the screen-opened event is
        // logged only on the first creation.
        if (bundle == null) {
            ((Analytics) this.eventLogger.getValue()).trackEvent(VerificationFilterEvents.screenOpened);
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return (VerificationFilterViewModel) this.filterViewModel.getValue();
    }
}
