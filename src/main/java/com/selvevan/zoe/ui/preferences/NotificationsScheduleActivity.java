package com.selvevan.zoe.ui.preferences;

import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.ActivityNotificationsScheduleBinding;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.CompanionFactory;
import unnamed.DispatchLambda;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.NotificationScheduleView;
import unnamed.Observers;
import unnamed.PreferenceItems;
import unnamed.ResultHandler;
import unnamed.SwitchingCallable;
import unnamed.ViewModelInitializerFactory;
import unnamed.DayScheduleViewModel;

public final class NotificationsScheduleActivity extends BaseActivity implements NotificationScheduleView {
    public static final CompanionFactory Companion = new CompanionFactory(9, 0);
    /**
     * The adapter is created with the activity instance, so it exists before any schedule value is
     * observed.
     */
    public final ResultHandler preferencesAdapter = PreferenceItems.PreferenceItemsAdapter(this);
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 1));

    public NotificationsScheduleActivity() {
        super(R.layout.activity_notifications_schedule, 2);
        SwitchingCallable serviceParameters = new SwitchingCallable(this, 15);
        AvatarComponentsKt.lazy(1, new KoinLazyGet(this, serviceParameters, 22));
    }

    @Override
    public final void initViews() {
        // Each schedule emission is handled by DispatchLambda with mode 21, bound to this
        // activity's lifecycle.
        Observers.observe(this, ((DayScheduleViewModel) this.viewModel.getValue()).schedule, new DispatchLambda(this, 21));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (DayScheduleViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The base onCreate must run before getBinding is used. Removing the item animator stops
        // schedule row updates from animating.
        super.onCreate(bundle);
        ((ActivityNotificationsScheduleBinding) getBinding()).recyclerView.setItemAnimator(null);
    }
}
