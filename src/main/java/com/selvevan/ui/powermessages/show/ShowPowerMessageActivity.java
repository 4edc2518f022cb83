/*
 * Screen that shows a power message, built on ScreenLockActivity. onCreate hands the injected
 * EventTracker to the content setup, and the view model is reached through getViewModel.
 */
package com.selvevan.ui.powermessages.show;

import android.os.Bundle;

import co.telsaren.core.security.ScreenLockActivity;
import com.selvevan.analytics.EventTracker;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

public final class ShowPowerMessageActivity extends ScreenLockActivity {
    public static final int defaultCode = 0;
    public final Lazy<EventTracker> tracker = KoinJavaComponent.inject(EventTracker.class);
    public final Lazy<ShowPowerMessageViewModel> viewModel = ShowPowerMessageActivityKt.showPowerMessageViewModel(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShowPowerMessageActivityKt.setShowPowerMessageContent(this, this.tracker.getValue());
    }

    public final ShowPowerMessageViewModel getViewModel() {
        // Creates the view model on the first call; later calls return the same instance.
        return this.viewModel.getValue();
    }
}
