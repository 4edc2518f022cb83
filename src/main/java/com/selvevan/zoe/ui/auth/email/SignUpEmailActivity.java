/*
 * Hosts the email sign-up screen. onCreate records an analytics event, and initViews collects the
 * sign-up view model's navigation events into a handler. The view model and the other
 * collaborators are created lazily through a service locator, each on its first read.
 */
package com.selvevan.zoe.ui.auth.email;

import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.ActivityLazyInit;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.CloseUtil;
import unnamed.FlowCollectors;
import unnamed.LazyDelegate;
import unnamed.ServiceLocatorLambda;
import unnamed.SignUpEmailEventHandler;
import unnamed.SignUpFieldListener;
import unnamed.SignUpViewModel;
import unnamed.WelcomeRouter;

public final class SignUpEmailActivity extends BaseActivity {

    public static final WelcomeRouter Companion = new WelcomeRouter(21, 0);

    /**
     * Created on first read; createViewModel and initViews both read this lazy, so they share one
     * instance.
     */
    public final LazyDelegate viewModel = CloseUtil.lazy(3, new ActivityLazyInit(this, 8));

    public final LazyDelegate emailValidator =
            CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 14));

    public final LazyDelegate analytics =
            CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 15));

    public final LazyDelegate nameWatcher = CloseUtil.lazy(1, new ServiceLocatorLambda(this, new SignUpFieldListener(this, 0), 16));

    public final LazyDelegate passwordWatcher = CloseUtil.lazy(1, new ServiceLocatorLambda(this, new SignUpFieldListener(this, 1), 17));

    public SignUpEmailActivity() {
        super(R.layout.activity_sign_up_email, 2);
    }

    @Override
    public final void initViews() {
        FlowCollectors.collectEvents(this, ((SignUpViewModel) this.viewModel.getValue()).navigationEvents, new SignUpEmailEventHandler(this, 1));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Analytics) this.analytics.getValue()).track(31);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The return type is widened to BaseViewModel, but the value is the same SignUpViewModel
        // instance whose navigation events initViews collects.
        return (SignUpViewModel) this.viewModel.getValue();
    }
}
