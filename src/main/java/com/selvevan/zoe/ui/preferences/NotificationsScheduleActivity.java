/*
 * Shows the notification schedule as a vertical list of preference items and lets the user choose
 * its start and end times. The view model sends events. A time event opens a time picker, and the
 * hour and minute chosen there go back through changeTime. A result event stores the new schedule
 * as this activity's result, which the screen that opened it reads after it closes. The view model
 * is resolved lazily through Koin, and every method reaches it through createViewModel.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityNotificationsScheduleBinding;
import com.selvevan.zoe.extensions.DialogKt;
import com.selvevan.zoe.model.entity.view.Item_view_preferenceKt;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;
import com.selvevan.zoe.model.entity.view.TimeOfDay;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.view.ZoeDecorator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.BaseActivity;

public final class NotificationsScheduleActivity extends BaseActivity implements NotificationsScheduleView {
    /**
     * The rows are bound from PreferenceItemView items; their layout comes from the shared
     * preference adapter factory.
     */
    public final DataBoundAdapter<PreferenceItemView> preferencesAdapter = Item_view_preferenceKt.PreferenceItemsAdapter(this);
    /**
     * NONE mode does no locking, so the view model must be read only from the main thread. It is
     * created on first read, from this activity's view-model store.
     */
    public final Lazy<NotificationsScheduleViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (NotificationsScheduleViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationsScheduleViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    public NotificationsScheduleActivity() {
        super(R.layout.activity_notifications_schedule, 2);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationsScheduleActivity.class);
    }

    @Override
    public final RecyclerView.ItemDecoration decoration() {
        // The predicate accepts every id, so the divider decoration applies to all rows.
        return new ZoeDecorator(this, RecyclerView.VERTICAL, id -> true);
    }

    @Override
    public final DataBoundAdapter<PreferenceItemView> getAdapter() {
        return this.preferencesAdapter;
    }

    @Override
    public final void initViews() {
        // Each schedule event is handled while this activity lives.
        createViewModel().getEvents().observe(this, scheduleEvent -> {
            if (scheduleEvent instanceof NotificationsScheduleEvent.Result) {
                // A changed schedule sets RESULT_OK with "extra_schedule" but does not finish the
                // screen here.
                setResult(RESULT_OK, new Intent().putExtra("extra_schedule", ((NotificationsScheduleEvent.Result) scheduleEvent).getResult()));
            } else if (scheduleEvent instanceof NotificationsScheduleEvent.OpenDialog.TimeFrom) {
                // A start-time event passes true, so the time picked in the dialog replaces the
                // from time.
                showTimePicker(((NotificationsScheduleEvent.OpenDialog.TimeFrom) scheduleEvent).getTime(), true);
            } else if (scheduleEvent instanceof NotificationsScheduleEvent.OpenDialog.TimeTo) {
                // An end-time event passes false, so the picked time replaces the to time.
                showTimePicker(((NotificationsScheduleEvent.OpenDialog.TimeTo) scheduleEvent).getTime(), false);
            }
        });
    }

    // Hour and minute are narrowed from long to int for the picker; both pickers share the
    // "time_picker" tag.
    public final void showTimePicker(TimeOfDay time, boolean from) {
        DialogKt.timePickerDialog(this, (int) time.getHour(), (int) time.getMinute(), (hour, minute) -> {
            // The lambda captures from, so one picker method serves both ends of the schedule. The
            // view model receives the picked hour and minute as ints.
            createViewModel().changeTime(from, hour, minute);
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), "time_picker");
    }

    @Override
    public final NotificationsScheduleViewModel createViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs after super.onCreate, so the binding is used only once the base class has set up
        // the screen. Item animations on the schedule list are turned off.
        super.onCreate(bundle);
        ((ActivityNotificationsScheduleBinding) getBinding()).rvNotificationsScheduleItems.setItemAnimator(null);
    }
}
