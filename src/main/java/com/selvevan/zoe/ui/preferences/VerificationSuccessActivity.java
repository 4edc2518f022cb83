package com.selvevan.zoe.ui.preferences;

import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.DispatchLambda;
import unnamed.IntentFactory;
import unnamed.LayoutEmptyScreenBinding;
import unnamed.LazyDelegate;
import unnamed.LiveDataObservers;
import unnamed.ScreenActions;
import unnamed.SwitchingCallable;
import unnamed.VerificationSuccessViewModel;
import unnamed.ViewModelInitializerFactory;

/**
 * Success screen shown after verification, using the shared empty-screen layout with screen
 * actions bound to it.
 */
public final class VerificationSuccessActivity extends BaseActivity {
    public static final IntentFactory Companion = new IntentFactory(13, 0);
    public final LazyDelegate viewModel;

    public VerificationSuccessActivity() {
        super(R.layout.layout_empty_screen, 2);
        this.viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 8));
    }

    @Override
    public void initViews() {
        // Navigation comes from the view model's events, which are observed only while this
        // activity's lifecycle is active.
        LiveDataObservers.observe(this, ((VerificationSuccessViewModel) this.viewModel.getValue()).events, new DispatchLambda(this, 27));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((LayoutEmptyScreenBinding) getBinding()).setActions(new ScreenActions(2, new SwitchingCallable(this, 22)));
    }

    /**
     * Returns the same lazily created view model that initViews observes.
     */
    @Override
    public BaseViewModel createViewModel() {
        return (VerificationSuccessViewModel) this.viewModel.getValue();
    }
}
