/*
 * Shows the reset-password success screen on the screen-lock base activity. A helper draws the
 * content with the lazily resolved navigator.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;

import co.telsaren.core.security.ScreenLockActivity;

import com.selvevan.core.Navigator;

import kotlin.Lazy;

public final class ResetPasswordSuccessActivity extends ScreenLockActivity {

    public final Lazy<Navigator> navigator = ResetPasswordSuccessActivityKt.resetPasswordSuccessNavigator(this);

    public static Intent newIntent(Context context) {
        return new Intent(context, ResetPasswordSuccessActivity.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Drawing behind the system bars is set before the content is attached.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ResetPasswordSuccessActivityKt.setResetPasswordSuccessContent(this, this.navigator);
    }
}
