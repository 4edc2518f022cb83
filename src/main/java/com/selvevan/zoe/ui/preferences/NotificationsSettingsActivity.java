package com.selvevan.zoe.ui.preferences;

import android.content.Intent;
import android.os.Bundle;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsContentRequest;
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsRequest;

import unnamed.ActivityNotificationsSettingsBinding;
import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.Coroutines;
import unnamed.DispatchLambda;
import unnamed.IntentFactory;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.NotificationSchedule;
import unnamed.NotificationScheduleSuspend;
import unnamed.NotificationsSettingsView;
import unnamed.Observers;
import unnamed.PreferenceItems;
import unnamed.PreferencesViewModel;
import unnamed.ResultHandler;
import unnamed.SwitchingCallable;
import unnamed.ViewModelInitializerFactory;

public final class NotificationsSettingsActivity extends BaseActivity implements NotificationsSettingsView {
    public static final IntentFactory Companion = new IntentFactory(9, 0);
    public final ResultHandler preferencesAdapter = PreferenceItems.PreferenceItemsAdapter(this);
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 2));
    public final LazyDelegate injectedService;
    public final LazyDelegate analytics;

    public NotificationsSettingsActivity() {
        super(R.layout.activity_notifications_settings, 2);
        SwitchingCallable serviceParameters = new SwitchingCallable(this, 16);
        this.injectedService = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, serviceParameters, 23));
        this.analytics = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 24));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The superclass is called first, so the base class sees every result, including the ones
        // handled below.
        super.onActivityResult(i, i2, intent);
        // Only request 109 with RESULT_OK and a non-null intent is handled. Any other result is
        // ignored here.
        if (i == 109 && i2 == -1 && intent != null) {
            NotificationSchedule notificationSchedule = (NotificationSchedule) intent.getParcelableExtra("extra_schedule");
            // If the extra_schedule parcelable is missing, nothing is saved.
            if (notificationSchedule != null) {
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.viewModel.getValue();
                // The request carries the schedule's days plus its from and to times, each
                // converted with time().
                NotificationScheduleSettingsRequest notificationScheduleSettingsRequest = new NotificationScheduleSettingsRequest(new NotificationScheduleSettingsContentRequest(notificationSchedule.getDays(), notificationSchedule.getFrom().time(), notificationSchedule.getTo().time()));
                // The save starts as a coroutine on the view model and is not awaited, so
                // onActivityResult returns at once.
                Coroutines.launch(preferencesViewModel, null, 0, new NotificationScheduleSuspend(preferencesViewModel, notificationScheduleSettingsRequest, null), 3);
            }
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (PreferencesViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        // Schedule changes are delivered through DispatchLambda with mode 22 while the activity is
        // alive.
        Observers.observe(this, ((PreferencesViewModel) this.viewModel.getValue()).notificationSchedule, new DispatchLambda(this, 22));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((ActivityNotificationsSettingsBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((Analytics) this.analytics.getValue()).track(42);
    }
}
