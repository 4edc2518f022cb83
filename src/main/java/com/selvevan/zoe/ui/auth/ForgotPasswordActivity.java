package com.selvevan.zoe.ui.auth;

import com.selvevan.zoe.R;

import unnamed.ActivityLazyInit;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.CloseUtil;
import unnamed.CompanionFactory;
import unnamed.DispatchLambda;
import unnamed.FlowCollectors;
import unnamed.FlowTransform;
import unnamed.ForgotPasswordViewModel;
import unnamed.LazyDelegate;
import unnamed.PasswordFlowHost;
import unnamed.ViewModelLazyFactory;

/**
 * Forgot-password screen built from a layout; its behaviour comes from view model events rather
 * than code here.
 */
public final class ForgotPasswordActivity extends BaseActivity implements PasswordFlowHost {

    public static final CompanionFactory Companion = new CompanionFactory(20, 0);

    public final LazyDelegate viewModelFactory =
            CloseUtil.lazy(1, new ViewModelLazyFactory(this, new FlowTransform(this, 29), 27));

    public final LazyDelegate viewModel = CloseUtil.lazy(3, new ActivityLazyInit(this, 5));

    public ForgotPasswordActivity() {
        super(R.layout.activity_forgot_password, 2);
    }

    @Override
    public final void initViews() {
        // Every event from the view model goes through the same dispatcher. This activity has no
        // other handling of its own.
        FlowCollectors.collectEvents(this, ((ForgotPasswordViewModel) this.viewModel.getValue()).events, new DispatchLambda(this, 1));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Returns the same lazily created instance that initViews reads, so the base class and the
        // event collector share one view model.
        return (ForgotPasswordViewModel) this.viewModel.getValue();
    }
}
