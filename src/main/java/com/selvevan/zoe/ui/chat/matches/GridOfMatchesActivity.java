/*
 * Sets this screen's whole content through GridOfMatchesActivityKt.setGridOfMatchesContent after
 * turning on edge-to-edge drawing. An event tracker and a navigator are resolved lazily from Koin
 * and exposed as public fields.
 */
package com.selvevan.zoe.ui.chat.matches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;

import com.selvevan.analytics.EventTracker;
import com.selvevan.core.Navigator;

import kotlin.Lazy;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import unnamed.ScreenLockActivity;

public final class GridOfMatchesActivity extends ScreenLockActivity {
    public final Lazy<EventTracker> eventTracker = KoinJavaComponent.inject(EventTracker.class);
    public final Lazy<Navigator> navigator;

    public GridOfMatchesActivity() {
        // Assigned in the constructor, not at the field, because its parameters hand Koin this
        // activity.
        navigator = KoinJavaComponent.inject(Navigator.class, null, () -> ParametersHolderKt.parametersOf(this));
    }

    /**
     * Explicit intent with no extras, since onCreate reads none.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, GridOfMatchesActivity.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before the content is set so the window draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        GridOfMatchesActivityKt.setGridOfMatchesContent(this);
    }
}
