package com.selvevan.zoe.ui.profile;

import com.selvevan.zoe.R;

import unnamed.ActivityExtensions;
import unnamed.ActivityCallback;
import unnamed.ReportUserViewModel;
import unnamed.ViewModelInitializerFactory;
import unnamed.AvatarComponentsKt;
import unnamed.InjectionInitializer;
import unnamed.SwitchingCallable;
import unnamed.LazyDelegate;
import unnamed.BaseViewModel;
import unnamed.BaseActivity;
import unnamed.ReportActionsListener;

/**
 * Screen for reporting a user; it observes ReportUserViewModel events.
 */
public final class ReportActivity extends BaseActivity implements ReportActionsListener {
    public final LazyDelegate viewModelLazy;
    public final LazyDelegate viewModel;

    @Override
    public final BaseViewModel createViewModel() {
        // initViews casts this result, so it must always be a ReportUserViewModel.
        return (ReportUserViewModel) this.viewModel.getValue();
    }

    public ReportActivity() {
        super(R.layout.activity_report, 2);
        SwitchingCallable callback = new SwitchingCallable(this, 24);
        // This injected delegate is separate from the view model; createViewModel never reads it.
        this.viewModelLazy = AvatarComponentsKt.lazy(1, new InjectionInitializer(this, callback, 23));
        this.viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 14));
    }

    @Override
    public final void initViews() {
        ActivityExtensions.observeEvent(this, ((ReportUserViewModel) createViewModel()).events, new ActivityCallback(this, 1));
    }
}
