/*
 * Shows the Facebook recovery screen in a screen-locked activity, handing its content a view model
 * obtained lazily from a navigation helper; newIntent gives callers an explicit intent to open it.
 */
package com.selvevan.zoe.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.telsaren.core.security.ScreenLockActivity;

import kotlin.Lazy;

public final class FacebookRecoveryActivity extends ScreenLockActivity {

    public final Lazy<FacebookRecoveryViewModel> viewModel = FacebookRecoveryNavigationKt.facebookRecoveryViewModel(this);

    public static Intent newIntent(Context context) {
        return new Intent(context, FacebookRecoveryActivity.class);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookRecoveryNavigationKt.setFacebookRecoveryContent(this, this.viewModel.getValue());
    }
}
