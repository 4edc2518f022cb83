/*
 * Shows the premium tutorial edge to edge and hands its content a lazily resolved navigator.
 */
package com.selvevan.zoe.ui.premium.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;

import co.telsaren.core.security.ScreenLockActivity;

import com.selvevan.core.Navigator;

import kotlin.Lazy;

/**
 * Premium tutorial screen rendered with Compose; its follow-ups go through the Navigator bound to
 * this activity.
 */
public final class PremiumTutorialActivity extends ScreenLockActivity {
    /**
     * The navigator stays a Lazy, so it is resolved only when something calls getValue() on it.
     */
    public final Lazy<Navigator> navigator = PremiumTutorialActivityKt.premiumTutorialNavigator(this);

    public static Intent newIntent(Context context) {
        return PremiumTutorialActivityKt.premiumTutorialIntent(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning off decor fitting lets the content draw under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The Lazy itself is passed rather than its value, so the Navigator is not resolved during
        // onCreate.
        PremiumTutorialActivityKt.setPremiumTutorialContent(this, this.navigator);
    }
}
