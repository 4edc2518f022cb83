package com.selvevan.zoe.ui.consent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import co.telsaren.core.security.ScreenLockActivity;

import com.selvevan.core.Navigator;
import com.selvevan.zoe.business.worker.UpdateConsentWorker;

import kotlin.Lazy;
import kotlin.Unit;

public final class ConsentActivity extends ScreenLockActivity {

    public final Lazy<Navigator> navigator = ConsentActivityKt.consentNavigator(this);

    public static Intent newIntent(Context context) {
        return new Intent(context, ConsentActivity.class);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen view is tracked by ConsentViewModel's init, once per view model, so a
        // recreated activity does not track it again.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ConsentActivityKt.setConsentContent(this, url -> {
            navigator.getValue().openWebView(url);
            return Unit.INSTANCE;
        }, consent -> {
            onConsentUpdate(consent);
            return Unit.INSTANCE;
        });
    }

    /**
     * The choice is handed to UpdateConsentWorker under "consent_key" before the activity
     * finishes, so the work is queued even though the screen closes right after.
     */
    public final void onConsentUpdate(boolean consent) {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(UpdateConsentWorker.class)
                .setInputData(new Data.Builder().putBoolean("consent_key", consent).build())
                .build();
        WorkManager.getInstance(this).enqueue(workRequest);
        // RESULT_OK is set only when consent is granted. On denial the result is left as it
        // was.
        if (consent) {
            setResult(RESULT_OK);
        }
        // The activity finishes whatever the answer.
        finish();
    }
}
