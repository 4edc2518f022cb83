package com.jalvibex.library.ui;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.library.Notifications;

import unnamed.IntCallback;

/**
 * Shows no UI of its own. It finishes at once and only schedules a notification callback.
 */
public final class NotificationBugReportProxyActivity extends JalvibexBaseActivity
{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        finish();

        Notifications.schedule(new IntCallback(17));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig)
    {
        // Do not call super here since it will lead to recreation of this activity

        // Leave blank
    }
}
