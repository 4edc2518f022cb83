/*
 * Screen for sending a power message to one user, built on ScreenLockActivity. onCreate sets the
 * content and starts collecting the sending state, both from the same lazily created view model.
 */
package com.selvevan.ui.powermessages.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.telsaren.core.security.ScreenLockActivity;
import com.selvevan.analytics.EventTracker;
import com.selvevan.ui.powermessages.model.PowerMessagedUser;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

public final class SendPowerMessageActivity extends ScreenLockActivity {
    public static final int defaultCode = 0;
    public final Lazy<EventTracker> tracker = KoinJavaComponent.inject(EventTracker.class);
    /**
     * Created on the first getValue in onCreate, after super.onCreate, and then shared by both
     * later calls.
     */
    public final Lazy<SendPowerMessageViewModel> viewModel = SendPowerMessageActivityKt.sendPowerMessageViewModel(this);

    /**
     * The user to write to travels as the profile extra, which the view model reads from its saved
     * state.
     */
    public static Intent newIntent(Context context, PowerMessagedUser user) {
        // putExtra accepts the user only because PowerMessagedUser is Parcelable or Serializable.
        return new Intent(context, SendPowerMessageActivity.class).putExtra(SendPowerMessageActivityKt.EXTRA_PROFILE, user);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first.
        super.onCreate(savedInstanceState);
        SendPowerMessageActivityKt.setSendPowerMessageContent(this, this.viewModel.getValue());
        SendPowerMessageActivityKt.collectSendingState(this, this.viewModel.getValue());
    }
}
