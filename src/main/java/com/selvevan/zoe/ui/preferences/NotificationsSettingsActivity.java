/*
 * Shows the notification settings as a vertical list and turns the view model's events into UI
 * actions. An API error goes to an error handler that is resolved on first use. A premium event
 * opens the premium screen through the navigator. A schedule event starts
 * NotificationsScheduleActivity for a result with request code 109. When that screen returns
 * RESULT_OK with an "extra_schedule" extra, the schedule is turned into a settings request and
 * passed to the view model's sendSchedule. The error handler and the navigator are Koin lookups
 * made on first use, with this activity as their parameter.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevan.core.model.subscription.PaidFeatureKey;
import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.core.Navigator;
import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityNotificationsSettingsBinding;
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsContentRequest;
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsRequest;
import com.selvevan.zoe.model.entity.view.Item_view_preferenceKt;
import com.selvevan.zoe.model.entity.view.NotificationSchedule;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.view.ZoeDecorator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.BaseActivity;
import unnamed.ApiErrorHandler;

public final class NotificationsSettingsActivity extends BaseActivity implements NotificationsSettingsView {
    public final DataBoundAdapter<PreferenceItemView> preferencesAdapter = Item_view_preferenceKt.PreferenceItemsAdapter(this);
    /**
     * Created on first read from this activity's view-model store, without locking.
     */
    public final Lazy<NotificationsSettingsViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (NotificationsSettingsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationsSettingsViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    public final Lazy<ApiErrorHandler> errorHandler;
    public final Lazy<Navigator> navigator;

    public NotificationsSettingsActivity() {
        super(R.layout.activity_notifications_settings, 2);
        // SYNCHRONIZED means that the first caller builds the value under a lock, and every later
        // caller gets the same instance.
        this.errorHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (ApiErrorHandler) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, () -> ParametersHolderKt.parametersOf(this)));
        // Same pattern as the error handler: the navigator is looked up once, on first use, with
        // this activity as its parameter.
        this.navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (Navigator) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, () -> ParametersHolderKt.parametersOf(this)));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationsSettingsActivity.class);
    }

    @Override
    public final RecyclerView.ItemDecoration decoration() {
        // Every row gets a divider, because the predicate always returns true.
        return new ZoeDecorator(this, RecyclerView.VERTICAL, id -> true);
    }

    @Override
    public final DataBoundAdapter<PreferenceItemView> getAdapter() {
        return this.preferencesAdapter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; only request 109 is handled below.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled schedule screen, another request code or a missing intent leaves the
        // settings unchanged.
        if (requestCode == 109 && resultCode == RESULT_OK && data != null) {
            // Null when the schedule screen set no "extra_schedule", and then nothing is sent.
            NotificationSchedule notificationSchedule = data.getParcelableExtra("extra_schedule");
            if (notificationSchedule != null) {
                // The request carries the schedule's days plus its from and to times, each
                // converted with time(). The save runs on the view model and is not awaited.
                createViewModel().sendSchedule(new NotificationScheduleSettingsRequest(new NotificationScheduleSettingsContentRequest(notificationSchedule.getDays(), notificationSchedule.getFrom().time(), notificationSchedule.getTo().time())));
            }
        }
    }

    @Override
    public final NotificationsSettingsViewModel createViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        // Events are handled while the activity is alive.
        createViewModel().getEvents().observe(this, event -> {
            if (event instanceof NotificationsSettingsEvent.ApiError) {
                // The API error carried by the event goes to the shared error handler, with false
                // as the second argument.
                this.errorHandler.getValue().handleError(((NotificationsSettingsEvent.ApiError) event).getZoeApiError(), false);
            } else if (event instanceof NotificationsSettingsEvent.OpenScreen.Premium) {
                // The premium screen is opened with Settings as the origin.
                this.navigator.getValue().navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.Settings, PaidFeatureKey.Likes);
            } else if (event instanceof NotificationsSettingsEvent.OpenScreen.NotificationSchedule) {
                // The code 109 must match the check in onActivityResult, or the schedule returned
                // by that screen is ignored.
                startActivityForResult(NotificationsScheduleActivity.newIntent(this), 109);
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((ActivityNotificationsSettingsBinding) getBinding()).rvNotificationsSettingsItems.setItemAnimator(null);
        // The legacy screen view (42) has no entry in AnalyticsEvent.ScreenView.Screen, so none is sent.
    }
}
