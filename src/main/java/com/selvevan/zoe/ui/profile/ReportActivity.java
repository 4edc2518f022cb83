package com.selvevan.zoe.ui.profile;

import android.content.Context;
import android.content.Intent;

import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityReportBinding;
import com.selvevan.zoe.ui.base.Navigation;
import com.selvevan.zoe.ui.base.ZoeActivity;

import kotlin.Lazy;

/**
 * Screen for reporting a user; it observes ReportViewModel events.
 */
public final class ReportActivity extends ZoeActivity<ReportViewModel, ActivityReportBinding> implements ReportView {
    public final Lazy<ReportViewModel> viewModel = ReportViewModelKt.reportViewModel(this);

    @Override
    public final ReportViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    public ReportActivity() {
        super(R.layout.activity_report, Navigation.up);
    }

    /** The reported user and whether the report starts from a chat travel as the view model's saved state. */
    public static Intent newIntent(Context context, long userId, boolean isFromChat) {
        return new Intent(context, ReportActivity.class).putExtra("user_id", userId).putExtra("is_from_chat", isFromChat);
    }

    @Override
    public final void observe() {
        ReportViewModelKt.observeReportEvents(this, getViewModel());
    }

    @Override
    public final void onSendClick() {
        getViewModel().sendReport();
    }
}
